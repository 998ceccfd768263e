package org.torvebex.utilitarios;

public class SexagesimalAdecimal {
    
    /**
         * Clase para generar coordenadas geográficas
         * expresadas en decimales a partir de
         * coordenadas en sexagesimales
         * Esta conformada por cuatro números: grados (entero),
         * minutos (entero), segundos (entero) y decimales (String)
         */
        private int grados,  minutos;
        private int segundos;
        private String decimales;
        private double gradosDecimales;    
        
    /**
     * Constructor de la clase, recibiendo por
     * parámetro las coordenadas sexagesimales:
    *@param grados int,
    *@param minutos int,
    *@param segundos int,
    *@param decimales String
     */
    public SexagesimalAdecimal(int grados,  int minutos, int segundos, String decimales){
        
        this.grados=grados;
        this.minutos=minutos;
        this.segundos=segundos;
        this.decimales=decimales;              
    }

    /**
     * Métodos get y set de los atributios definidos
     * en la clase.
     */
    public int getGrados() {
        return grados;
    }

    public void setGrados(int grados) {
        this.grados = grados;
    }

    public int getMinutos() {
        return minutos;
    }

    public void setMinutos(int minutos) {
        this.minutos = minutos;
    }

    public int getSegundos() {
        return segundos;
    }

    public void setSegundos(int segundos) {
        this.segundos = segundos;
    }

    public String getDecimales() {
        return decimales;
    }

    public void setDecimales(String decimales) {
        this.decimales = decimales;
    }

    public double getGradosDecimales() {
            String segYdec="";
        //valor sexagesimal
        segYdec=String.valueOf(segundos)+".";            
        segYdec=segYdec + decimales;
        
        double grad=grados;
        double min=minutos;
        double seg=Double.parseDouble(segYdec);
        
        
            gradosDecimales=grad+Math.copySign(min/60.0d+seg/3600.0d, grad);
        
        return gradosDecimales;
    }

    public void setGradosDecimales(double gradosDecimales) {
        this.gradosDecimales = gradosDecimales;
    }
    

}
