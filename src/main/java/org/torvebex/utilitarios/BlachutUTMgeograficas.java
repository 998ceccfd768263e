package org.torvebex.utilitarios;

import java.io.Serializable;

public class BlachutUTMgeograficas  implements Serializable{
    
	/**
	 * Clase para expresar los puntos UTM a coordenadas geográficas
	 */
	private static final long serialVersionUID=123L;
	static final double P_PRIMA=206264.806247;
	static final double FACTOR_ESCALA=0.9996;
	static final double EPSILON=0.0001;
	
	private double excentricidadSecundariaAlCuadrado;
	private double radioPolarCurvatura;
        
        private double norte,  este;
        private double fi1, b1,  b2,  b3,  b4, b5, b6;
        
        private double x, y;
        private double pP, pN, v;
        private double meridianoCentral;
        private double A0, A1, A2, A4, A6, A8;
        private int zona;
        
        /**
        * Constructor de la clase
        *@param norte double, valor en el eje de las ordenadas del UTM
        *@param este double, valor en el eje de las absisas del UTM
        *@param zona int, zona UTM
         */
        public BlachutUTMgeograficas(double norte, double este, int zona) {           
            
            //carga de los atributos desde el constructor por parámetro
            this.norte=norte;
            this.este=este; 
            this.zona=zona;
            
            //carga de atributos desde la clase ElipsoideGRS80
            ElipsoideGRS80 pElipsoide=new ElipsoideGRS80();            
            excentricidadSecundariaAlCuadrado=pElipsoide.getExcentricidadSecundariaAlCuadrado().doubleValue();
            radioPolarCurvatura=pElipsoide.getRadioPolarCurvatura().doubleValue();            
            A0=pElipsoide.getA0().doubleValue();
            A1=pElipsoide.getA1().doubleValue();
            A2=pElipsoide.getA2().doubleValue();
            A4=pElipsoide.getA4().doubleValue();
            A6=pElipsoide.getA6().doubleValue();
            A8=pElipsoide.getA8().doubleValue();
            calculos();
            
        }
        
        /**
         * Collecion de cálculos geodésicos para obtener
         * las coordenadas geodésicas de norte y este UTM
         */
        public void calculos(){
        // si el norte es mayor a 200000 se resta el falso
          //  norte de 10000000 del hemisferio sur
          if (norte>200000d){
              x=(norte-10000000d)/FACTOR_ESCALA;
          } else {
              x=norte/FACTOR_ESCALA; 
          }
           
           y=(este-500000d)/FACTOR_ESCALA;
          
           //ítem 3
           //valor para iniciar la iteración
           double fisub1=x/(A0*radioPolarCurvatura);

           /*
            * se escribe un solo B porque en su calculo 
            * no se irá a reemplazar valores de fisub1, 
            * solo se utiliza como porción de la fórmula
            * de abajo
            */
           
           double auxB = B(fisub1);
           double diferencia=auxB-x;
           double diferenciaAbsoluta= Math.abs(diferencia);
           
           while (diferenciaAbsoluta >EPSILON){
               fisub1=fisub1+(x-auxB)/(A0*radioPolarCurvatura); 
               auxB=B(fisub1);
               diferencia=auxB-x;
               diferenciaAbsoluta= Math.abs(diferencia);
           }
           
           fi1=fisub1;
           
           //ítem 4
           double coseno=Math.cos(fi1);
           double potencia=Math.pow(coseno, 2);
           double multiplicacion=excentricidadSecundariaAlCuadrado*potencia;
           
           double adicion=1+multiplicacion;
           v=Math.sqrt(adicion);
           
           pN=radioPolarCurvatura/v;
           
           pP=pN*Math.cos(fi1);
           
           //ítem 5
           b1=1/pP;
           
           //ítem 6
           double b=-0.5*Math.pow(b1, 2)*Math.sin(fi1)*Math.cos(fi1);
           double suma=1+excentricidadSecundariaAlCuadrado*
                   Math.pow(Math.cos(fi1), 2);
           b2=b*suma;
           
           //ítem 7
           b=-0.16666666666666666*Math.pow(b1, 3);
           double sum1=2-Math.pow(Math.cos(fi1), 2);
           double sum2=excentricidadSecundariaAlCuadrado*Math.pow(Math.cos(fi1), 4);
           b3=b*(sum1+sum2);
           
           //ítem 8
           b=-0.08333333333333333*Math.pow(b1, 2)*b2;
           sum1=(2-9*excentricidadSecundariaAlCuadrado)*
                   Math.pow(Math.cos(fi1), 2);
           sum2=10*excentricidadSecundariaAlCuadrado*Math.pow(Math.cos(fi1), 4);
           double sum3=4*Math.pow(excentricidadSecundariaAlCuadrado, 2)*Math.pow(Math.cos(fi1), 6);
           b4=b*(3+sum1+sum2-sum3);
           
           //ítem 9
           b=0.0083333333333333333*Math.pow(b1, 5);
           sum1=24-20*Math.pow(Math.cos(fi1), 2);
           sum2=(1+8*excentricidadSecundariaAlCuadrado)*Math.pow(Math.cos(fi1), 4);
           sum3=2*excentricidadSecundariaAlCuadrado*Math.pow(Math.cos(fi1), 6);
           b5=b*(sum1+sum2-sum3);
           
            //ítem 10
            b=0.002777777777777778*Math.pow(b1, 4)*b2;
            sum1=45+16*Math.pow(Math.cos(fi1), 4);            
            b6=b*sum1;            
             
            
            //ítem 11
            double meridianoCen=0.0;
            if (zona==17){
                meridianoCen=Math.toRadians(-81d);
            } else {
                meridianoCen=Math.toRadians(-75d);
            }            
            meridianoCentral=meridianoCen;
            
            //ítem 13 fi geográfica calculada en otro método
            //ítem 14 lamda geográfica calculada en otro método
        }//fin del método calculos
    
    
      /**
       * Procedimiento para el cálculo del valor B, por iteración 
     *@param angulo double, valor de la dupla entre el valor x y su equivalente
     * en fi1, para la primera iteración se usa el valor fisub1
       * @return b double, valor del B
     */
	public double B(double angulo){
            
            double coseno=Math.cos(angulo);
            double seno=Math.sin(angulo);
            double prod0=A0*radioPolarCurvatura*angulo;
            double prod1=A1*radioPolarCurvatura*seno*coseno;            
            double prod2=A2*Math.pow(seno,2);
            double prod3=A4*Math.pow(seno, 4);
            double prod4=A6*Math.pow(seno, 6);
            double prod5=A8*Math.pow(seno, 8);            
            double b=prod0-prod1*(1+prod2+prod3+prod4+prod5);
            
            return b;
        }
	
	/**
	 * Método para expresar la coordenada geográfica fi 
         * utilizando los términos fi1, b2, b4 y b6 
     *@return fi double, latitud en coordenadas geográficas
	 */
	public double fiGeografica(){
            
            double fi=fi1+b2*Math.pow(y, 2)+b4*Math.pow(y, 4)+
                    b6*Math.pow(y, 6);            
            return fi;
        }
        
        /**
        * Método para obtener el valor para expresar la coordenada geográfica
         * de lamda. Utiliza los términos meridianoCentral, b1, b3 y b5
       * @return sumaTot double, expresa la longitud de un punto
        */
	public double lamdaGeografica(){           
           
             //calculos del primer sumando en el parentesis de lamda
               double sum1=b1*y;

        //calculos del segundo sumando en el parentesis de lamda
            double sum2=b3*Math.pow(y, 3);               

           //calculos del tercer sumando en el parentesis de lamda
            double sum5=b5*Math.pow(y, 5);
             
           //calculos de la suma total dentro del parentesis de lamda mas
           //el meridianoCentral
           double sumaTot=meridianoCentral+sum1+sum2+sum5;
           
           return sumaTot;
        }
        
        /**
         * Métodos Get y Set de los atributos en la clase
         */
        
        public double getB1() {
            return b1;
        }

        public void setB1(double b1) {
            this.b1 = b1;
        }

    public double getExcentricidadSecundariaAlCuadrado() {
        return excentricidadSecundariaAlCuadrado;
    }

    public void setExcentricidadSecundariaAlCuadrado(double excentricidadSecundariaAlCuadrado) {
        this.excentricidadSecundariaAlCuadrado = excentricidadSecundariaAlCuadrado;
    }

    public double getB2() {
        return b2;
    }

    public void setB2(double b2) {
        this.b2 = b2;
    }

    public double getB3() {
        return b3;
    }

    public void setB3(double b3) {
        this.b3 = b3;
    }

    public double getB4() {
        return b4;
    }

    public void setB4(double b4) {
        this.b4 = b4;
    }

    public double getpP() {
        return pP;
    }

    public void setpP(double pP) {
        this.pP = pP;
    }

    public double getpN() {
        return pN;
    }

    public void setpN(double pN) {
        this.pN = pN;
    }

    public double getMeridianoCentral() {
        return meridianoCentral;
    }

    public void setMeridianoCentral(double meridianoCentral) {
        this.meridianoCentral = meridianoCentral;
    }

    public double getV() {
        return v;
    }

    public void setV(double v) {
        this.v = v;
    }

    public double getB5() {
        return b5;
    }

    public void setB5(double b5) {
        this.b5 = b5;
    }

    public double getB6() {
        return b6;
    }

    public void setB6(double b6) {
        this.b6 = b6;
    }

    public int getZona() {
        return zona;
    }

    public void setZona(int zona) {
        this.zona = zona;
    }

    public double getNorte() {
        return norte;
    }

    public void setNorte(double norte) {
        this.norte = norte;
    }

    public double getEste() {
        return este;
    }

    public void setEste(double este) {
        this.este = este;
    }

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

    public double getRadioPolarCurvatura() {
        return radioPolarCurvatura;
    }

    public void setRadioPolarCurvatura(double radioPolarCurvatura) {
        this.radioPolarCurvatura = radioPolarCurvatura;
    }

    public double getA0() {
        return A0;
    }

    public void setA0(double A0) {
        this.A0 = A0;
    }

    public double getA1() {
        return A1;
    }

    public void setA1(double A1) {
        this.A1 = A1;
    }

    public double getA2() {
        return A2;
    }

    public void setA2(double A2) {
        this.A2 = A2;
    }

    public double getA4() {
        return A4;
    }

    public void setA4(double A4) {
        this.A4 = A4;
    }

    public double getA6() {
        return A6;
    }

    public void setA6(double A6) {
        this.A6 = A6;
    }

    public double getA8() {
        return A8;
    }

    public void setA8(double A8) {
        this.A8 = A8;
    }

    public double getFi1() {
        return fi1;
    }

    public void setFi1(double fi1) {
        this.fi1 = fi1;
    }

        
}//fin de la clase
