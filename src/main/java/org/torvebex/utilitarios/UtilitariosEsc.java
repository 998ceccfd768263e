package org.torvebex.utilitarios;

import java.io.Serializable;

import javax.swing.JComboBox;

public class UtilitariosEsc  implements Serializable{
    
    /** 
     * Clase para definir métodos de uso general
     */
	private static final long serialVersionUID=123L;
    
        /**
        * Método para setear los comboBox con números enteros
        @param inicio int, valor inferior
        @param fin int, valor superior
        @param combo JComboxBox, usado de modelo en el método
        @return combo JComboBox, resultado al final del método
         */
        public static JComboBox getItems(int inicio, int fin, JComboBox combo){
            
            for (int i=inicio; i<=fin; i++){
                combo.addItem(i);
            }
            
            return combo;
        }
        
        /**
     * Método para reducir determinado número de dígitos 
         * decimales, manteniendo el formato de Double en el
         * valor que retorna.
         * @param numero double, valor original
         * @param digitos int, cantidad de dígitos a mantener en Double
         * @return double, número transformado
         */
        public static double Redondear(double numero, int digitos){
           int cifras=(int)Math.pow(10,digitos);
           return Math.rint(numero*cifras)/cifras;
        }

}
