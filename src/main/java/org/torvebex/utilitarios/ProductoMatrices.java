package org.torvebex.utilitarios;

public class ProductoMatrices {
    
    /**
     * Clase para calcular el producto de dos matrices,
     * usado en la capa lineal de la red neuronal
     */
    private double[][] matrizA;
    private double[][] matrizB;
    
    /**
     * Constructor de la clase
     *@param matrizA double[][], matriz de m filas por n columnas
     *@param matrizB double[][], matriz de n filas por p columnas
     */
    public ProductoMatrices(double[][] matrizA, double[][] matrizB){
        this.matrizA=matrizA;
        this.matrizB=matrizB;
    }
    
    /**
     * Método que multiplica las dos matrices
     *@return double[][], matriz de m filas por p columnas
     */
    public double[][] producto(){
        
        double[][] resultado=new double[matrizA.length][matrizB[0].length];
        
        for (int i=0; i<matrizA.length; i++){
            for (int j=0; j<matrizB[0].length; j++){
                for (int k=0; k<matrizB.length; k++){
                    resultado[i][j]+=matrizA[i][k]*matrizB[k][j];
                }
            }
        }
        
        return resultado;
    }

}
