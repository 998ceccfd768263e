package org.torvebex.utilitarios;

public class Punto {
    
    /**
     * Clase para representar un punto en el plano,
     * usado como vértice del polígono de cobertura
     * y como punto a verificar dentro del mismo
     */
    double x;
    double y;
    
    /**
     * Constructor de la clase
     *@param x double, abscisa del punto (longitud)
     *@param y double, ordenada del punto (latitud)
     */
    public Punto(double x, double y){
        this.x=x;
        this.y=y;
    }
    
    /**
     * Método para calcular la distancia en el plano
     * hasta otro punto
     *@param otro Punto, punto de llegada
     *@return double, distancia entre los dos puntos
     */
    public double distancia(Punto otro){
        return Math.sqrt(Math.pow(otro.x-x, 2)+Math.pow(otro.y-y, 2));
    }

    /**
     * Métodos get y set de los atributos definidos
     * en la clase.
     */
    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public String toString() {
        return "(" + x + ", " + y + ")";
    }

}
