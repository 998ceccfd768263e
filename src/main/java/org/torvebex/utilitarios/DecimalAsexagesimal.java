package org.torvebex.utilitarios;

import java.math.BigDecimal;

public class DecimalAsexagesimal {
    
    /**
    *Clase para expresar las coordenadas geográficas
         * en formato sexagesimal a partir del 
     * valor en el mismo formato en unidades decimales,
     * como resultado muestra grados, minutos y segundos; los segundos
     * se presentan con valor entero y dígitos decimales por separado
    *@param coordenada double, valor de entrada
    */
    private int grados=0;
    private int minutos=0;
    private int segundos=0;
    private String decimales;
    private double coordenada;
    
    public DecimalAsexagesimal(double coordenada){
        this.coordenada=coordenada;
    }
    
    /**
     * A continuación se colocan los métodos get y set para
     * los atributos declarados en la clase
     */

    public int getGrados() {
        grados=(int)getCoordenada();
        return grados;
    }

    public void setGrados(int grados) {
        this.grados = grados;
    }

    public int getMinutos() {        
        double minutos1=((Math.abs(coordenada-getGrados()))*60);
        minutos=(int)(minutos1);
        return minutos;
    }

    public void setMinutos(int minutos) {
        this.minutos = minutos;
    }

    public double getCoordenada() {
        return coordenada;
    }

    public void setCoordenada(double coordenada) {
        this.coordenada = coordenada;
    }

    public int getSegundos() {        
        double minutos1=((Math.abs(coordenada-getGrados()))*60);
        double segundos2=((minutos1-getMinutos())*60);
        segundos=(int)(segundos2);
        return segundos;
    }

    public void setSegundos(int segundos) {
        this.segundos = segundos;
    }

    public String getDecimales() {
         double minutos1=((Math.abs(coordenada-getGrados()))*60);
        double segundos2=((minutos1-getMinutos())*60);
        segundos2=(segundos2 - getSegundos());
        //conversion a String, sin notación científica
        String strSegundos2=BigDecimal.valueOf(segundos2).toPlainString();
        //elimino los dos primeros caracteres que corresponden a 0 y .(coma)
        int longitud=strSegundos2.length();
        decimales=strSegundos2.substring(2, longitud);
     
        return decimales;
    }

    public void setDecimales(String decimales) {
        this.decimales = decimales;
    }    
    
}
