/*
 * Converts a geographic latitude and longitude in degrees to UTM-style coordinates on the GRS80
 * ellipsoid using series expansions. The constructor stores the angles in degrees and radians and
 * copies eccentricity, polar radius of curvature and arc coefficients from ElipsoideGRS80, then
 * calculos derives the curvature functions, zone, central meridian and series terms. B gives the
 * meridian arc; xUTM and yUTM add series in the longitude difference from the central meridian,
 * then scale the sums and add false offsets. xUTM2 and yUTM2 do the same, but inside a longitude
 * band they switch to the neighbouring central meridian.
 */
package org.torvebex.utilitarios;

import java.io.Serializable;

public class BlachutGeograficaUTM implements Serializable {
    
    /**
	 * Serializable
	 */
	private static final long serialVersionUID = 123L;
	

	//Ellipsoide GRS80
   private double excentricidadPrincipalAlCuadrado;
   private double excentricidadSecundariaAlCuadrado;
   /**
    * Applied to both coordinates after the series is summed.
    */
   private final static double FACTOR_ESCALA = 0.9996d;

    //Parametros ellipsoidales cortos
    private double radioPolarCurvatura;
    
    //Latitud, Longitud en grados y fi, lamda en radianes
    private double latitud; 
    private double longitud; 
    private double fi; 
    private double lamda; 
    
    //Coeficientes
    
    private double A0;
    private double A1;
    private double A2;
    private double A4;
    private double A6;
    private double A8;    

   
   //Funciones    
    private double V;   
    private double M;
    private double N;
    private double R;
    private double P;
    
   //Terminos
    private double aa1;
    private double aa2;
    private double aa3;
    private double aa4;
    private double aa5;
    private double aa6;
    

    //Otros
    private int meridianoCentral;    
    /**
     * meridianoCentral2 and zona2 stay 0 until xUTM2 or yUTM2 runs.
     */
    private int meridianoCentral2; 
    private int numeroZona; 
    private int zona2;
  

    //Constructor de la clase
    public BlachutGeograficaUTM(double latitud, double longitud) {    
        this.latitud=latitud;
        this.longitud=longitud;
        // Both forms are kept: the trig functions need radians, while the zone and
        // longitude-difference arithmetic uses degrees.
        this.fi=Math.toRadians(latitud);
        this.lamda=Math.toRadians(longitud);
        
        ElipsoideGRS80 pElipsoide= new ElipsoideGRS80();
        
        this.excentricidadSecundariaAlCuadrado = pElipsoide.getExcentricidadSecundariaAlCuadrado().doubleValue();
        this.radioPolarCurvatura = pElipsoide.getRadioPolarCurvatura().doubleValue();
        
        //Coeficientes        
        this.A0=pElipsoide.getA0().doubleValue();
        this.A1=pElipsoide.getA1().doubleValue();
        this.A2=pElipsoide.getA2().doubleValue();
        this.A4=pElipsoide.getA4().doubleValue();
        this.A6=pElipsoide.getA6().doubleValue();
        this.A8=pElipsoide.getA8().doubleValue(); 
        
        // Must run after the ellipsoid values are copied, since every term reads them.
        this.calculos(); 
         
    }
    
    private void calculos(){
        
        //  1 Funciones          
        double coseno=Math.cos(this.fi);        
        double potencia=Math.pow(coseno, 2);
        double multiplicacion=this.excentricidadSecundariaAlCuadrado*potencia;
        double adicion=1+multiplicacion;    
        // V = sqrt(1 + e'^2 cos^2 fi): at the equator cos fi = 1, giving sqrt(1 + e'^2); at the
        // poles V = 1.
        this.V=Math.sqrt(adicion);
        
        this.M=this.radioPolarCurvatura/Math.pow(this.V, 3);
        
        this.N=this.radioPolarCurvatura/this.V;
        
        this.R=Math.sqrt(this.M*this.N);
                
        // P = N cos fi shrinks to 0 at the poles, which zeroes aa2 to aa6 and the first y term.
        this.P = this.N*Math.cos(this.fi);
        
        //2 Otros
        
        this.numeroZona=(int)(31+this.longitud/6);
        
        this.meridianoCentral=this.numeroZona*6-183;       
        
        // 3 Terminos
        
        double division=P/2;
        double multiplicacion1=division*Math.sin(this.fi);
        aa2=multiplicacion1;
        
        division=P/6;
        double prod1=2*Math.pow(Math.cos(this.fi),2);
        double prod2=this.excentricidadSecundariaAlCuadrado*Math.pow(Math.cos(this.fi),4);
        double sumatTotal=-1+prod1+prod2;
        aa3=division*sumatTotal;
        
        
        // aa4 and aa6 are built from aa2 rather than P, so they carry its sin(fi) factor.
        division=aa2/12;
        prod1=6*Math.pow(Math.cos(this.fi),2);
        prod2=9*this.excentricidadSecundariaAlCuadrado*Math.pow(Math.cos(this.fi),4);
        double prod3=4*Math.pow(this.excentricidadSecundariaAlCuadrado,2)*Math.pow(Math.cos(this.fi),6);
        double sumaTotal=-1+prod1+prod2+prod3;
        aa4=division*sumaTotal;
        
        // The 1.0/120.0 literal keeps the division in floating point; integer 1/120 would be 0.
        division=(1.0/120.0)*P;
        prod1=1-20*Math.pow(Math.cos(this.fi),2);
        prod2=(24-58*this.excentricidadSecundariaAlCuadrado)*Math.pow(Math.cos(this.fi),4);
        prod3=72*this.excentricidadSecundariaAlCuadrado*Math.pow(Math.cos(this.fi),6);
        sumaTotal=prod1+prod2+prod3;
        aa5=division*sumaTotal;
        
        division=(1.0/360.0)*aa2;
        prod1=1-60*Math.pow(Math.cos(this.fi),2);
        prod2=120*Math.pow(Math.cos(this.fi),4);
        aa6=division*(prod1+prod2);
        
               
        
    }   
     
    
    //Metodos
    
    //deltaLamba en radianes
    private double deltaLamda(int MCentral){
        double dl=this.longitud-MCentral;
        return Math.toRadians(dl);
    }
    
    
    /**
     * Meridian arc from the equator: A0*c*fi minus A1*c*sin*cos times (1 + A2 sin^2 + A4 sin^4 +
     * A6 sin^6 + A8 sin^8). It returns 0 at fi = 0 and is recomputed on every xUTM or xUTM2 call.
     */
    public double B(){
        
        
        double coseno=Math.cos(this.fi);
        double seno=Math.sin(this.fi);
        
        double prod0=this.A0*this.radioPolarCurvatura*this.fi;
        double prod1=this.A1*this.radioPolarCurvatura*seno*coseno;
        double prod2=this.A2*Math.pow(seno,2);
        double prod3=this.A4*Math.pow(seno,4);
        double prod4=this.A6*Math.pow(seno,6);
        double prod5=this.A8*Math.pow(seno,8);
        
        double b=prod0-prod1*(1+prod2+prod3+prod4+prod5);
        
        return b;
                
    }
    
    public double xUTM2(){
    	// The band test uses the absolute longitude and includes both 77.5 and 78.5. Inside it the
    	// meridian flips: -78 (zone 18, meridian -75) is projected on -81, and -78.4 (zone 17,
    	// meridian -81) on -75.
    	if((Math.abs(this.longitud)>=77.5) && (Math.abs(this.longitud)<=78.5)){
    	    if(this.meridianoCentral==-75){
    		this.meridianoCentral2=-81;
    	    }
    	    else{
    		this.meridianoCentral2=-75;
    	    }
    	}
    	else{
    	    this.meridianoCentral2=this.meridianoCentral;
    	}
    	
    	double prod1=this.aa2*Math.pow(this.deltaLamda(this.meridianoCentral2),2);
        double prod2=this.aa4*Math.pow(this.deltaLamda(this.meridianoCentral2),4);
        double prod3=this.aa6*Math.pow(this.deltaLamda(this.meridianoCentral2),6);    
        double sumaTotal=B()+prod1+prod2+prod3;
        
        // South of the equator 10,000,000 is added after scaling; a latitude of exactly 0 gets no
        // offset.
        if(this.latitud<0){
                sumaTotal=sumaTotal*BlachutGeograficaUTM.FACTOR_ESCALA+(10*Math.pow(10,6));
            }
        else{
                sumaTotal=sumaTotal*BlachutGeograficaUTM.FACTOR_ESCALA;
            }
        // Only xUTM2 sets zona2; yUTM2 picks the same meridian but leaves zona2 untouched, so
        // getZona2 reflects the switch only after xUTM2.
        this.zona2=this.numeroZona2(this.meridianoCentral2);
        return sumaTotal;                
    }
    
    /**
     * Returns 17 for meridian -81 and 18 for any other value.
     */
    public int numeroZona2(int mc2){
    	int zona=18;
    	if(mc2==-81)zona=17;
    	return zona;
					
	}

    /**
     * Same sum as xUTM2, but always on the computed zone's meridian; meridianoCentral2 and zona2
     * are left unchanged.
     */
    public double xUTM(){
        
        double prod1=this.aa2*Math.pow(this.deltaLamda(this.meridianoCentral),2);
        double prod2=this.aa4*Math.pow(this.deltaLamda(this.meridianoCentral),4);
        double prod3=this.aa6*Math.pow(this.deltaLamda(this.meridianoCentral),6);    
        double sumaTotal=B()+prod1+prod2+prod3;
        
        if(this.latitud<0){
                sumaTotal=sumaTotal*BlachutGeograficaUTM.FACTOR_ESCALA+(10*Math.pow(10,6));
            }
        else{
                sumaTotal=sumaTotal*BlachutGeograficaUTM.FACTOR_ESCALA;
            }   
        
        return sumaTotal;      
        
    }
    
    public double yUTM2(){
    	if((Math.abs(this.longitud)>=77.5) && (Math.abs(this.longitud)<=78.5)){
    	    if(this.meridianoCentral==-75){
    		this.meridianoCentral2=-81;
    	    }
    	    else{
    		this.meridianoCentral2=-75;

    	    }
    	}
    	else{
    	    this.meridianoCentral2=this.meridianoCentral;

    	}
    	
    	// Only odd powers of the longitude difference appear, so points west of the meridian get
    	// values below the 500,000 offset and points east get values above it.
    	double prod1=this.P*this.deltaLamda(this.meridianoCentral2);
        double prod2=this.aa3*Math.pow(this.deltaLamda(this.meridianoCentral2),3);
        double prod3=this.aa5*Math.pow(this.deltaLamda(this.meridianoCentral2),5);
       
        
        double sumaTotal=prod1+prod2+prod3;
        
        // The 500,000 offset is added in both hemispheres.
        sumaTotal=sumaTotal*BlachutGeograficaUTM.FACTOR_ESCALA+(500*Math.pow(10,3));
       
        
        return sumaTotal;      
        
    }

    public double yUTM(){
        
        double prod1=this.P*this.deltaLamda(this.meridianoCentral);
        double prod2=this.aa3*Math.pow(this.deltaLamda(this.meridianoCentral),3);
        double prod3=this.aa5*Math.pow(this.deltaLamda(this.meridianoCentral),5);
       
        
        double sumaTotal=prod1+prod2+prod3;
        
        sumaTotal=sumaTotal*BlachutGeograficaUTM.FACTOR_ESCALA+(500*Math.pow(10,3));
       
        
        return sumaTotal;      
        
    }
    

    public int getNumeroZona() {
        return numeroZona;
    }

    /**
     * Setters never rerun calculos, so changing the zone here does not update meridianoCentral or
     * any term.
     */
    public void setNumeroZona(int numeroZona) {
        this.numeroZona = numeroZona;
    }

    public int getMeridianoCentral() {
        return meridianoCentral;
    }

    public void setMeridianoCentral(int meridianoCentral) {
        this.meridianoCentral = meridianoCentral;
    }

	public int getMeridianoCentral2() {
		return meridianoCentral2;
	}

	public void setMeridianoCentral2(int meridianoCentral2) {
		this.meridianoCentral2 = meridianoCentral2;
	}

	public int getZona2() {
		return zona2;
	}

	public void setZona2(int zona2) {
		this.zona2 = zona2;
	}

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

	public double getFi() {
		return fi;
	}

	/**
	 * Independent of latitud: the series read fi, but the hemisphere test in xUTM reads latitud,
	 * so changing one without the other mixes the two.
	 */
	public void setFi(double fi) {
		this.fi = fi;
	}

	public double getLamda() {
		return lamda;
	}

	public void setLamda(double lamda) {
		this.lamda = lamda;
	}

	public double getExcentricidadPrincipalAlCuadrado() {
		return excentricidadPrincipalAlCuadrado;
	}

	public void setExcentricidadPrincipalAlCuadrado(double excentricidadPrincipalAlCuadrado) {
		this.excentricidadPrincipalAlCuadrado = excentricidadPrincipalAlCuadrado;
	}

	public double getExcentricidadSecundariaAlCuadrado() {
		return excentricidadSecundariaAlCuadrado;
	}

	public void setExcentricidadSecundariaAlCuadrado(
			double excentricidadSecundariaAlCuadrado) {
		this.excentricidadSecundariaAlCuadrado = excentricidadSecundariaAlCuadrado;
	}

	public double getA0() {
		return A0;
	}

	public void setA0(double a0) {
		A0 = a0;
	}

	public double getA1() {
		return A1;
	}

	public void setA1(double a1) {
		A1 = a1;
	}

	public double getA2() {
		return A2;
	}

	public void setA2(double a2) {
		A2 = a2;
	}

	public double getA4() {
		return A4;
	}

	public void setA4(double a4) {
		A4 = a4;
	}

	public double getA6() {
		return A6;
	}

	public void setA6(double a6) {
		A6 = a6;
	}

	public double getA8() {
		return A8;
	}

	public void setA8(double a8) {
		A8 = a8;
	}

	public double getV() {
		return V;
	}

	public void setV(double v) {
		V = v;
	}

	public double getM() {
		return M;
	}

	public void setM(double m) {
		M = m;
	}

	public double getN() {
		return N;
	}

	public void setN(double n) {
		N = n;
	}

	public double getR() {
		return R;
	}

	public void setR(double r) {
		R = r;
	}

	public double getP() {
		return P;
	}

	public void setP(double p) {
		P = p;
	}

	public double getAa1() {
		return aa1;
	}

	public void setAa1(double aa1) {
		this.aa1 = aa1;
	}

	public double getAa2() {
		return aa2;
	}

	public void setAa2(double aa2) {
		this.aa2 = aa2;
	}

	public double getAa3() {
		return aa3;
	}

	public void setAa3(double aa3) {
		this.aa3 = aa3;
	}

	public double getAa4() {
		return aa4;
	}

	public void setAa4(double aa4) {
		this.aa4 = aa4;
	}

	public double getAa5() {
		return aa5;
	}

	public void setAa5(double aa5) {
		this.aa5 = aa5;
	}

	public double getAa6() {
		return aa6;
	}

	public void setAa6(double aa6) {
		this.aa6 = aa6;
	}

	public double getRadioPolarCurvatura() {
		return radioPolarCurvatura;
	}

	public void setRadioPolarCurvatura(double radioPolarCurvatura) {
		this.radioPolarCurvatura = radioPolarCurvatura;
	}
    
}
