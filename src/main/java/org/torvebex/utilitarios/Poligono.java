/*
 * Holds a fixed closed polygon of 13 (longitude, latitude) vertices and answers point-in-polygon
 * queries by counting where a horizontal ray crosses its edges; it can also move, scale, measure
 * and print the vertices. Each instance builds its own Punto objects, so trasladar and escalar
 * change only that instance.
 */
package org.torvebex.utilitarios;

public class Poligono
{
    //vértices del polígono como (longitud, latitud)
    Punto[] puntos={
        new Punto(-80.029232, 0.782712), 
        new Punto(-79.671474, 0.9590465), 
        new Punto(-78.736903, 1.150801), 
        new Punto(-77.798907, 0.829368), 
        new Punto(-76.888658, -0.625972), 
        new Punto(-77.906026, -1.517418), 
        new Punto(-78.953514, -4.048275), 
        new Punto(-79.315510, -4.349104), 
        new Punto(-80.254928, -4.363008), 
        new Punto(-80.362538, -4.102276), 
        new Punto(-80.892471, -2.326280), 
        new Punto(-80.990122,-2.183993), 
        new Punto(-80.832239, -1.029050)};   

		
		public Poligono() throws IllegalArgumentException {
			if (puntos.length < 3)
				throw new IllegalArgumentException("No es un polígono");
		}

		/**
		 * Offsets and factors are whole numbers and change the vertices in place, so a later
		 * dentroPoligono call tests against the moved shape.
		 */
		public void trasladar(int desX, int desY) {
			for (int indice = 0; indice < puntos.length; indice++) {
				puntos[indice].setX(puntos[indice].getX() + desX);
				puntos[indice].setY(puntos[indice].getY() + desY);
			}
		}

		public void escalar(int escX, int escY) {
			for (int indice = 0; indice < puntos.length; indice++) {
				puntos[indice].setX(puntos[indice].getX() * escX);
				puntos[indice].setY(puntos[indice].getY() * escY);
			}
		}

		public int numVertices() {
			return puntos.length;
		}

		public String toString() {
			String mensaje = "";
			for (int i = 0; i < puntos.length; i++)
				mensaje += puntos[i].toString() + " ";
			return mensaje;
		}

		public double perimetro() {
			// Calcula el perímetro del polígono definido por los vértices
			double perimetro = 0;
			// The loop sums consecutive edges, and the line after it adds the closing edge from
			// the last vertex back to the first.
			for (int i = 0; i < puntos.length - 1; i++) {
				perimetro += puntos[i].distancia(puntos[i+1]);
			}
			perimetro+=puntos[puntos.length-1].distancia(puntos[0]);
			return perimetro;
		}

		public boolean dentroPoligono(Punto p) {
                    int i, counter = 0;
                    double xinters;
                    Punto p1 = new Punto(0, 0), p2 = new Punto(0, 0);
                    boolean retorno = false;
                    int n = puntos.length;

                    // Verifica si es vértice
                    for (i = 0; i < n; i++) {
                            // An exact match with any vertex counts as inside without ray casting.
                            p1 = puntos[i];
                            if ((p.x == p1.x) && (p.y == p1.y))
                                    retorno = true;
                    }

                    // Cuenta los cruces de un rayo horizontal con las aristas
                    if (retorno == false) {
                            p1 = puntos[0];
                            // i runs up to n so that i%n wraps to 0, and the edge from the last
                            // vertex back to the first is tested too.
                            for (i = 1; i <= n; i++) {
                              p2 = puntos[i%n];
                                    // The half-open test (y above the lower end, at most the upper
                                    // end) counts a shared vertex once: with edges at y 0.78→0.96
                                    // and 0.96→1.15, a point at y 0.96 counts on the first edge
                                    // only; horizontal edges are skipped, which also avoids
                                    // division by zero below.
                                    if ((p.y > Math.min(p1.y, p2.y))
                                                    && (p.y <= Math.max(p1.y, p2.y))
                                                    && (p.x <= Math.max(p1.x, p2.x)) && (p1.y != p2.y)) {
                                            // x where the edge meets the point's horizontal line;
                                            // the crossing counts when the point lies at or left
                                            // of it, and vertical edges count directly.
                                            xinters = (p.y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y) + p1.x;
                                            if ((p1.x == p2.x) || (p.x <= xinters)) {
                                                    counter++;
                                            }
                                    }
                                    p1 = p2;
                            }

                            // An odd crossing count means the point is inside.
                            if ((counter % 2) == 0)
                                    retorno = false;
                            else
                                    retorno = true;
                    }
                    return (retorno);
      }

    

}
