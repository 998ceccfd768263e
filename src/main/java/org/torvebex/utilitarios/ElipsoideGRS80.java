/*
 * Builds the GRS80 ellipsoid constants once, in the constructor, and exposes them as BigDecimal
 * values. From the fixed equatorial semi-axis a and the flattening f it derives the polar
 * semi-axis b = a(1 − f), the polar radius of curvature a²/b, the second eccentricity squared (a²
 * − b²)/b², and the series coefficients A0 to A8, each written as a nested polynomial in that
 * eccentricity. BlachutUTMgeograficas creates a fresh instance and reads the radius, the
 * eccentricity and A0 to A8 as doubles for its meridian-arc iteration. Each value is computed in
 * double arithmetic and only then wrapped in a BigDecimal.
 */
package org.torvebex.utilitarios;

import java.io.Serializable;
import java.math.BigDecimal;

public class ElipsoideGRS80 implements Serializable {
    
    /**
     * Clase dedicada a almacenar los datos de semijes polar e ecuatorial para el elipsoide GRS80
     */
   
    private static final long serialVersionUID = 123L;
    /**
     * new BigDecimal(double) keeps the exact binary value of the literal, and this literal is a
     * whole number, so it is held exactly.
     */
    public static final BigDecimal SEMIEJE_ECUATORIAL=new BigDecimal(6378137.000d);
    /**
     * Filled as a side effect of getSemiejePolar; calculos reads this field directly, so it stays
     * null until that getter has run once.
     */
    private BigDecimal semiejePolar;
    private BigDecimal achatamiento;    
    private BigDecimal excentricidadSecundariaAlCuadrado;
    private BigDecimal radioPolarCurvatura;
    private BigDecimal A0, A1,  A2,  A4,  A6,  A8;
    
    /**
     * Constructor de la clase, donde se calculan los parámetros del elipsoide
     * 
     */
    public ElipsoideGRS80(){       
       // The derived fields stay null until this call finishes, so every getter except
       // getSemiejePolar and getAchatamiento depends on it.
       calculos();
    }
    /**
     * Collección de cálculos para definir algunos de 
     * de los valores de este elipsoide
     */
    private void calculos(){
        
       //cálculo del achatamiento 
       //division 1/298.257222101
          //achatamiento es 0.003352810681182319
        //calculo del radio polar de curvatura 
        double potencia=SEMIEJE_ECUATORIAL.pow(2).doubleValue();
        // This call to getSemiejePolar also stores semiejePolar, which the numerator below reads
        // straight from the field; moving the eccentricity step above this line would throw a
        // NullPointerException.
        radioPolarCurvatura=new BigDecimal(potencia/getSemiejePolar().doubleValue());
        
        //cálculo de la excentricidad al cuadrado
        double numerador=Math.pow(SEMIEJE_ECUATORIAL.doubleValue(),2)-Math.pow(semiejePolar.doubleValue(),2);
        double denominador=Math.pow(getSemiejePolar().doubleValue(),2);
        // Divided by b² rather than a², so this second eccentricity squared is slightly larger
        // than the first one, since b is smaller than a.
        excentricidadSecundariaAlCuadrado=
                new BigDecimal(numerador/denominador);
        // Each coefficient uses Horner-style nesting, for example A0 = 1 − 0.75e(1 − 0.9375e(1 −
        // …)) with e the eccentricity value above, so a truncated power series is evaluated
        // without separate powers.
        double aux;
        //cálculo del valor A0
        aux= 1d-0.75*excentricidadSecundariaAlCuadrado.doubleValue()*(1d-
                0.9375*excentricidadSecundariaAlCuadrado.doubleValue()*(1-
                0.9722222222222222*excentricidadSecundariaAlCuadrado.doubleValue()*(1-
                0.984375*excentricidadSecundariaAlCuadrado.doubleValue()*(1-
                0.99*excentricidadSecundariaAlCuadrado.doubleValue()))));
        A0=new BigDecimal(aux); 
        
        //cálculo del valor A1
        aux=0.75*excentricidadSecundariaAlCuadrado.doubleValue()*(1d-
                1.5625*excentricidadSecundariaAlCuadrado.doubleValue()*(1d-
                1.2833333333333334*excentricidadSecundariaAlCuadrado.doubleValue()*(1d-
                1.1889204545454546 *excentricidadSecundariaAlCuadrado.doubleValue()*(1d-
                1.1413978494623656*excentricidadSecundariaAlCuadrado.doubleValue()))));
        A1=new BigDecimal(aux);
        
        //cálculo del valor A2
        aux=0.625*excentricidadSecundariaAlCuadrado.doubleValue()*(1d-
                0.9652777777777778*excentricidadSecundariaAlCuadrado.doubleValue()*(1d-
                0.9775179856115108*excentricidadSecundariaAlCuadrado.doubleValue()*(1d-
                0.9840290555044465*excentricidadSecundariaAlCuadrado.doubleValue())));
        A2=new BigDecimal(aux);
        
        //calculo del valor A4
        aux=0.4861111111111111*excentricidadSecundariaAlCuadrado.doubleValue()*excentricidadSecundariaAlCuadrado.doubleValue()*(1-
                1.953125*excentricidadSecundariaAlCuadrado.doubleValue()*(1-
                1.4737933333333333*excentricidadSecundariaAlCuadrado.doubleValue()));
        // A4 starts from e², A6 from e³ and A8 from e⁴, so with e near 0.0067 each term is much
        // smaller than the one before, and the tail of BlachutUTMgeograficas.B adds little.
        A4=new BigDecimal(aux);
        
        //calculo del valor A6
        aux=0.41015625*excentricidadSecundariaAlCuadrado.doubleValue()*excentricidadSecundariaAlCuadrado.doubleValue()*
                excentricidadSecundariaAlCuadrado.doubleValue()*(1d-2.9475*excentricidadSecundariaAlCuadrado.doubleValue());
        A6=new BigDecimal(aux);
        
        //cálculo del valor A8 
        aux=0.3609375*excentricidadSecundariaAlCuadrado.doubleValue()*
                excentricidadSecundariaAlCuadrado.doubleValue()*excentricidadSecundariaAlCuadrado.doubleValue()
                *excentricidadSecundariaAlCuadrado.doubleValue();
        A8=new BigDecimal(aux);
        
    }

    /**
     * Métodos Get y Set de los atributos definidos
     */
    public BigDecimal getSemiejePolar(){
        // Recomputed on every call from the constant flattening, and it overwrites the field, so a
        // value passed to setSemiejePolar is replaced the next time this getter runs.
        double sp=SEMIEJE_ECUATORIAL.doubleValue()*(1-getAchatamiento().doubleValue());
        semiejePolar=new BigDecimal(sp);
        return semiejePolar;
    }

    public void setSemiejePolar(BigDecimal semiejePolar) {
        this.semiejePolar = semiejePolar;
    }    

    public BigDecimal getAchatamiento() {
        // Fixed flattening, stored as the decimal result of the division 1/298.257222101 noted in
        // calculos; setAchatamiento does not change what this getter returns.
        double division=0.003352810681182319;
        achatamiento=new BigDecimal(division);
        return achatamiento;
    }

    public void setAchatamiento(BigDecimal achatamiento) {
        this.achatamiento = achatamiento;
    }
    
        public BigDecimal getExcentricidadSecundariaAlCuadrado() {
            return excentricidadSecundariaAlCuadrado;
        }

        public void setExcentricidadSecundariaAlCuadrado(
                BigDecimal excentricidadSecundariaAlCuadrado) {
            this.excentricidadSecundariaAlCuadrado = excentricidadSecundariaAlCuadrado;
        }

    public BigDecimal getA0() {
        return A0;
    }

    /**
     * Changing a coefficient here affects only this instance; BlachutUTMgeograficas builds its own
     * ElipsoideGRS80, so it keeps the values from calculos.
     */
    public void setA0(BigDecimal A0) {
        this.A0 = A0;
    }

    public BigDecimal getA1() {
        return A1;
    }

    public void setA1(BigDecimal A1) {
        this.A1 = A1;
    }

    public BigDecimal getA2() {
        return A2;
    }

    public void setA2(BigDecimal A2) {
        this.A2 = A2;
    }

    public BigDecimal getA4() {
        return A4;
    }

    public void setA4(BigDecimal A4) {
        this.A4 = A4;
    }

    public BigDecimal getA6() {
        return A6;
    }

    public void setA6(BigDecimal A6) {
        this.A6 = A6;
    }

    public BigDecimal getA8() {
        return A8;
    }

    public void setA8(BigDecimal A8) {
        this.A8 = A8;
    }

    public BigDecimal getRadioPolarCurvatura() {
        return radioPolarCurvatura;
    }

    public void setRadioPolarCurvatura(BigDecimal radioPolarCurvatura) {
        this.radioPolarCurvatura = radioPolarCurvatura;
    }
   
    
}
