/*
 * Maps a latitude/longitude pair through a fixed radial-basis network and stores the mapped
 * result. The constructor z-scores the input, fills hard-coded centres, output weights and biases,
 * then runs calculo once; afterwards latitudDes and longitudDes hold the final values. calculo
 * overwrites latitud and longitud with the network's normalized outputs, so getLatitud and
 * getLongitud no longer return the normalized input. The setters only replace fields and none of
 * them reruns the computation, so changing weights after construction leaves latitudDes and
 * longitudDes as they were.
 */
package org.torvebex.utilitarios;

import java.io.Serializable;

public class AprendizajeRNA implements Serializable {
    
    /**
	 * Serializable
	 */
	private static final long serialVersionUID = 123L;

    private double latitud; 
    private double longitud; 
    /**
     * One centre per hidden neuron, NUM_NEURONAS rows by NUM_ENTRADAS columns; column 0 is
     * compared with the normalized latitude and column 1 with the normalized longitude.
     */
    private double[][] pesosRBL; 
    /**
     * Output weights, one row per output value and one column per hidden neuron, so the shape is
     * the transpose of pesosRBL.
     */
    private double[][] pesosLL;
    private double[] biasLL;    
    private double[] distanciasRBL;    
    private double[] distanciaLL;    
    /**
     * Hidden activations are kept as a NUM_NEURONAS by 1 column so the array can be the right
     * operand of the product with pesosLL.
     */
    private double[][] funcionRadialBasica;    
    private double[][] funcionLineal;
    
    private final static int NUM_NEURONAS = 22;
    /**
     * Also used as the output count (rows of pesosLL, length of biasLL), which only works because
     * the network maps two values to two values.
     */
    private final static int NUM_ENTRADAS = 2;

    /**
     * The input is normalized with these deviations and the MEDIA_NORM means, while the output is
     * mapped back with the separate DESNORM pairs, so the two sets are not interchangeable.
     */
    private final static double DESV_EST_NORM_LAT = 1.45434832441105;
    private final static double DESV_EST_NORM_LON = 1.064416282530482;
    
    private final static double DESV_EST_DESNORM_LAT = 1.454362964070863;
    private final static double DESV_EST_DESNORM_LON = 1.064462745777041;
    
    private final static double MEDIA_NORM_LAT = -0.997939237654321;
    private final static double MEDIA_NORM_LON = -78.9955858526235;

    private final static double MEDIA_DESNORM_LAT = -1.0012516247978;
    private final static double MEDIA_DESNORM_LON = -78.9977516874672;

    /**
     * Multiplies every centre distance before squaring, acting as one shared width for all 22
     * Gaussians; a smaller value flattens every activation toward 1.
     */
    private final static double BIAS_RBL = 0.061670711937607;
    private double latitudDes; 
    private double longitudDes;

    public AprendizajeRNA(double latitud, double longitud) {
        // Z-score: an input equal to MEDIA_NORM_LAT becomes 0, and one that is DESV_EST_NORM_LAT
        // above it becomes 1.
        this.latitud = (latitud - MEDIA_NORM_LAT) / DESV_EST_NORM_LAT;
        this.longitud = (longitud - MEDIA_NORM_LON) / DESV_EST_NORM_LON;      
        this.pesosRBL = new double[NUM_NEURONAS][NUM_ENTRADAS];     
        
        pesosRBL [0][0] = -2.313798088789696; pesosRBL [0][1] = -1.183129535398562;
        pesosRBL [1][0] = 0.746021658329204; pesosRBL [1][1] = 1.885642547321489;
        pesosRBL [2][0] = 1.224363430983478; pesosRBL [2][1] = -0.971091749124155;
        pesosRBL [3][0] = -2.097390280529056; pesosRBL [3][1] = 0.039525411441778;
        pesosRBL [4][0] = 0.502525295158308; pesosRBL [4][1] = 0.459264804550520;
        pesosRBL [5][0] = 0.255762367752089; pesosRBL [5][1] = 1.979421150543250;
        pesosRBL [6][0] = 0.626709017762744; pesosRBL [6][1] = 2.236228231922202;
        pesosRBL [7][0] = -1.499412832208911; pesosRBL [7][1] = -0.028160434640375;
        pesosRBL [8][0] = 0.109256257014862; pesosRBL [8][1] = -1.044542961727578;
        pesosRBL [9][0] = 0.835166663492524; pesosRBL [9][1] = -0.464664571918819;
        pesosRBL [10][0] = 0.002828539786320; pesosRBL [10][1] = 1.087381918414995;
        pesosRBL [11][0] = -0.300107504064239; pesosRBL [11][1] = 0.426920551117869;
        pesosRBL [12][0] = 0.533818081313606; pesosRBL [12][1] = -0.083974959337099;
        pesosRBL [13][0] = 0.633648513807154; pesosRBL [13][1] = 0.740966725154611;
        pesosRBL [14][0] = 0.971962487737960; pesosRBL [14][1] = 0.846224128938536;
        pesosRBL [15][0] = 0.333156710939383; pesosRBL [15][1] = 0.746225136718535;
        pesosRBL [16][0] = 0.029550703026734; pesosRBL [16][1] = 0.464145439940136;
        pesosRBL [17][0] = -2.304238060509167; pesosRBL [17][1] = -0.300563309637911;
        pesosRBL [18][0] = -0.021391529144503; pesosRBL [18][1] = -1.725503096828519;
        pesosRBL [19][0] = 0.044443780468133; pesosRBL [19][1] = -1.572079413494342;
        pesosRBL [20][0] = -1.718247004029470; pesosRBL [20][1] = -0.595064785997783;
        pesosRBL [21][0] = 0.324967686175134; pesosRBL [21][1] = 0.328498270758968;
               
        this.pesosLL = new double[NUM_ENTRADAS][NUM_NEURONAS];
        
        pesosLL[0][0] = 177987.6675302862;
        pesosLL[0][1] = -2049958.6841367630;
        pesosLL[0][2] = 703694.5287927211;
        pesosLL[0][3] = -2907314.8083935180;
        // Column 4 is zero in both rows, and so is column 15, so hidden neurons 4 and 15 add
        // nothing to either output.
        pesosLL[0][4] = 0.0;
        pesosLL[0][5] = -3759141.4554354260;
        pesosLL[0][6] = 2671153.1887264000;
        pesosLL[0][7] = 9567282.8624735100;
        pesosLL[0][8] = 7426853.0601813800;
        pesosLL[0][9] = 1404113.1159177370;
        pesosLL[0][10] = 16282003.6636694900;
        pesosLL[0][11] = -30847942.4809547600;
        pesosLL[0][12] = -23549219.8660444600;
        pesosLL[0][13] = -36219923.8502421800;
        pesosLL[0][14] = 11759367.9212251300;
        pesosLL[0][15] = 0.0;
        pesosLL[0][16] = -1682310.8629987920;
        pesosLL[0][17] = 874558.2279260657;
        pesosLL[0][18] = 5659489.8946103950;
        pesosLL[0][19] = -9840660.8415829130;
        pesosLL[0][20] = -3126092.0890478790;
        pesosLL[0][21] = 57456057.8946782400;

        pesosLL[1][0] = -147450.7420336574;
        pesosLL[1][1] = 5531153.9089986640;
        pesosLL[1][2] = -7442673.2139552750;
        pesosLL[1][3] = 1569410.5789020060;
        pesosLL[1][4] = 0.0;
        pesosLL[1][5] = 2394750.1654360890;
        pesosLL[1][6] = -3376971.5445407870;
        pesosLL[1][7] = -6291168.1574081560;
        pesosLL[1][8] = 7173269.5008982820;
        pesosLL[1][9] = 66329864.3753605500;
        pesosLL[1][10] = 9525302.6533265110;
        pesosLL[1][11] = 73082197.3401863400;
        pesosLL[1][12] = -215139342.2866882000;
        pesosLL[1][13] = -74855647.0822727700;
        pesosLL[1][14] = 11924398.9420012100;
        pesosLL[1][15] = 0.0;
        pesosLL[1][16] = -259044723.3401836000;
        pesosLL[1][17] = -212995.2621047244;
        pesosLL[1][18] = -2364554.2232727410;
        pesosLL[1][19] = 1135602.6282787870;
        pesosLL[1][20] = 1626070.5543397000;
        pesosLL[1][21] = 388583801.7150592000;
        
        this.biasLL = new double[NUM_ENTRADAS];
        
        biasLL[0] = 1.09144898273021;
        biasLL[1] = -98.6458489452929700;
        
        // Must come last, because calculo reads the normalized input, every weight array and both
        // biases.
        this.calculo();          
    }
    
    /**
     * Runs the forward pass: distance to each centre, Gaussian activation, linear layer plus bias,
     * then mapping back to the output scale.
     */
    private void calculo(){
        
        this.distanciasRBL = new double[NUM_NEURONAS];        
        this.funcionRadialBasica = new double[NUM_NEURONAS][1];
        
        for(int i = 0; i < NUM_NEURONAS; i++){            
            // Euclidean distance between the normalized input point and centre i.
            distanciasRBL[i] = distancia((latitud - pesosRBL[i][0]), (longitud - pesosRBL[i][1]));
        }
        
        for(int i = 0; i < NUM_NEURONAS; i++){
            double exponente;
            // Activation is exp(-(d*BIAS_RBL)^2): a distance of 0 gives 1, and a distance of 1
            // gives exp(-0.0038), about 0.996, so activations fall off slowly with distance.
            distanciasRBL[i] = distanciasRBL[i] * BIAS_RBL;
            exponente = Math.pow(distanciasRBL[i], 2);
            funcionRadialBasica[i][0] = Math.pow(Math.E, -exponente);
        }
        
        // Only elements [0][0] and [1][0] of the product are read below, so the result must have
        // at least two rows.
        ProductoMatrices pm = new ProductoMatrices(pesosLL, funcionRadialBasica);
        this.funcionLineal = pm.producto();
               
         // lat y lon normalizadas
         this.latitud = funcionLineal[0][0] + biasLL[0];
         this.longitud = funcionLineal[1][0] + biasLL[1];
        
         // Desnormalizacion
 
         this.latitudDes = (latitud * DESV_EST_DESNORM_LAT) + MEDIA_DESNORM_LAT;
         this.longitudDes = (longitud * DESV_EST_DESNORM_LON) + MEDIA_DESNORM_LON;
         
    }
    
    /**
     * The arguments are coordinate differences rather than positions; the method returns their
     * Euclidean norm, so (3, 4) gives 5.
     */
    private double distancia(double latitud, double longitud){
        
        double distancia=0;
        
        distancia = Math.sqrt(Math.pow(latitud, 2) + Math.pow(longitud, 2));
        
        return distancia;
    }

    public double[][] getPesosRBL() {
        return pesosRBL;
    }

    /**
     * Replaces the centres only; calculo is private and runs only from the constructor, so
     * latitudDes and longitudDes keep their values.
     */
    public void setPesosRBL(double[][] pesosRBL) {
        this.pesosRBL = pesosRBL;
    }

    public double[][] getPesosLL() {
        return pesosLL;
    }

    public void setPesosLL(double[][] pesosLL) {
        this.pesosLL = pesosLL;
    }

    public double[] getBiasLL() {
        return biasLL;
    }

    public void setBiasLL(double[] biasLL) {
        this.biasLL = biasLL;
    } 

    public double[] getDistanciasRBL() {
        return distanciasRBL;
    }

    public void setDistanciasRBL(double[] distanciasRBL) {
        this.distanciasRBL = distanciasRBL;
    }

    public double[] getDistanciaLL() {
        return distanciaLL;
    }

    public void setDistanciaLL(double[] distanciaLL) {
        this.distanciaLL = distanciaLL;
    }

    public double[][] getFuncionRadialBasica() {
        return funcionRadialBasica;
    }

    public void setFuncionRadialBasica(double[][] funcionRadialBasica) {
        this.funcionRadialBasica = funcionRadialBasica;
    }

    public double[][] getFuncionLineal() {
        return funcionLineal;
    }

    public void setFuncionLineal(double[][] funcionLineal) {
        this.funcionLineal = funcionLineal;
    }

    /**
     * Final latitude on the output scale, set once by the constructor.
     */
    public double getLatitudDes() {
        return latitudDes;
    }

    public void setLatitudDes(double latitudDes) {
        this.latitudDes = latitudDes;
    }

    public double getLongitudDes() {
        return longitudDes;
    }

    public void setLongitudDes(double longitudDes) {
        this.longitudDes = longitudDes;
    }

	public static double getDESV_EST_DESNORM_LAT() {
		return DESV_EST_DESNORM_LAT;
	}

	public static double getDESV_EST_DESNORM_LON() {
		return DESV_EST_DESNORM_LON;
	}

	public static double getMEDIA_DESNORM_LAT() {
		return MEDIA_DESNORM_LAT;
	}

	public static double getMEDIA_DESNORM_LON() {
		return MEDIA_DESNORM_LON;
	}

	public static double getBIAS_RBL() {
		return BIAS_RBL;
	}

	/**
	 * After construction this is the network's normalized output latitude, not the value passed
	 * in.
	 */
	public double getLatitud() {
		return latitud;
	}

	public void setLatitud(double latitud) {
		this.latitud = latitud;
	}

	public double getLongitud() {
		return longitud;
	}

	public void setLongitud(double longitud) {
		this.longitud = longitud;
	}
	
}
