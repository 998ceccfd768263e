/*
 * Unit checks of the coordinate rules, with no window. Covered: the neural-network shift from
 * PSAD56 to SIRGAS geographic coordinates; geographic to UTM in the point's own zone and in the
 * neighbouring zone; UTM back to geographic; the coverage polygon; and sexagesimal-decimal
 * conversion both ways. Southern latitudes and western longitudes are passed as negative degrees.
 */
package org.torvebex.utilitarios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Reglas de las transformaciones, contra las cifras de referencia de JOBS.md
 */
public class ConversionesTest {

    /**
     * Tolerances in degrees for the network output, in metres for UTM, and in finer degrees for
     * the inverse UTM formulas.
     */
    private static final double GRADOS_RNA = 0.00005;
    private static final double METROS = 0.001;
    private static final double GRADOS_UTM = 0.000001;

    @Test
    public void redNeuronalDesplazaPSAD56aSIRGAS() {
        // Returns signed degrees. These figures match the converted values that the file test
        // expects for 0.5 S 78.5 W.
        AprendizajeRNA rna = new AprendizajeRNA(-0.5, -78.5);
        assertEquals(-0.50331189, rna.getLatitudDes(), GRADOS_RNA);
        assertEquals(-78.50214069, rna.getLongitudDes(), GRADOS_RNA);

        rna = new AprendizajeRNA(-2.0057, -79.3654);
        assertEquals(-2.00902324, rna.getLatitudDes(), GRADOS_RNA);
        assertEquals(-79.36758583, rna.getLongitudDes(), GRADOS_RNA);
    }

    @Test
    public void geograficasAUTMenSuZona() {
        BlachutGeograficaUTM utm = new BlachutGeograficaUTM(-0.503312273, -78.502138216);
        assertEquals(17, utm.getNumeroZona());
        // xUTM is the northing and yUTM the easting: 9944315.5943 is the N value that the file
        // test expects for this point.
        assertEquals(9944315.5943, utm.xUTM(), METROS);
        assertEquals(778027.4895, utm.yUTM(), METROS);

        // Al norte del ecuador no se suma el falso norte
        utm = new BlachutGeograficaUTM(0.978913363, -77.699914422);
        assertEquals(18, utm.getNumeroZona());
        assertEquals(108320.4738, utm.xUTM(), METROS);
        assertEquals(199498.7603, utm.yUTM(), METROS);
    }

    @Test
    public void geograficasAUTMenLaOtraZonaCercaDe78Oeste() {
        // The second-zone values for this northern point fall in zone 17, while its own zone is
        // 18. For the southern point below, the second zone is 18.
        BlachutGeograficaUTM utm = new BlachutGeograficaUTM(0.978913363, -77.699914422);
        assertEquals(108380.3457, utm.xUTM2(), METROS);
        assertEquals(867368.0927, utm.yUTM2(), METROS);
        assertEquals(17, utm.getZona2());

        utm = new BlachutGeograficaUTM(-1.50332294, -78.00212208);
        assertEquals(17, utm.getNumeroZona());
        assertEquals(9833608.1210, utm.xUTM(), METROS);
        assertEquals(833627.7815, utm.yUTM(), METROS);
        assertEquals(9833607.4709, utm.xUTM2(), METROS);
        assertEquals(165899.4598, utm.yUTM2(), METROS);
        assertEquals(18, utm.getZona2());
    }

    @Test
    public void utmAGeograficasAlSurYAlNorte() {
        // The zone-18 output above, converted back, gives the original point to a millionth of a
        // degree. The methods return radians, hence toDegrees.
        BlachutUTMgeograficas sur = new BlachutUTMgeograficas(9833607.4709, 165899.4598, 18);
        assertEquals(-1.50332294, Math.toDegrees(sur.fiGeografica()), GRADOS_UTM);
        assertEquals(-78.00212208, Math.toDegrees(sur.lamdaGeografica()), GRADOS_UTM);

        // Without a false northing, the small northern value 108380.3457 must still come back as a
        // positive latitude.
        BlachutUTMgeograficas norte = new BlachutUTMgeograficas(108380.3457, 867368.0927, 17);
        assertEquals(0.978913363, Math.toDegrees(norte.fiGeografica()), GRADOS_UTM);
        assertEquals(-77.699914422, Math.toDegrees(norte.lamdaGeografica()), GRADOS_UTM);
    }

    @Test
    public void poligonoDeCobertura() {
        Poligono poligono = new Poligono();
        // Punto takes longitude first, then latitude.
        assertTrue(poligono.dentroPoligono(new Punto(-78.5, -0.5)));
        assertFalse(poligono.dentroPoligono(new Punto(-70.1, 5.5)));
        // Al este del borde oriental, a la altura de la línea equinoccial
        assertFalse(poligono.dentroPoligono(new Punto(-77.0, 0.0)));
        assertTrue(poligono.dentroPoligono(new Punto(-80.029232, 0.782712)));
        assertEquals(15.01836404656998, poligono.perimetro(), 1e-9);
    }

    @Test
    public void sexagesimalYdecimal() {
        // The fraction "5" makes 22.5 seconds: 78 + 30/60 + 22.5/3600 = 78 + 0.5 + 0.00625 =
        // 78.50625.
        SexagesimalAdecimal sad = new SexagesimalAdecimal(78, 30, 22, "5");
        assertEquals(78.50625, sad.getGradosDecimales(), 1e-12);
        // Grados negativos: los minutos y segundos también restan
        sad = new SexagesimalAdecimal(-78, 30, 22, "5");
        assertEquals(-78.50625, sad.getGradosDecimales(), 1e-12);

        // Going back splits 78.50625 into 78, 30 and 22, with the fraction returned as digit text
        // that reads as 0.5.
        DecimalAsexagesimal das = new DecimalAsexagesimal(78.50625);
        assertEquals(78, das.getGrados());
        assertEquals(30, das.getMinutos());
        assertEquals(22, das.getSegundos());
        assertEquals(0.5, Double.parseDouble("0." + das.getDecimales()), 1e-9);

        // En cualquier orden de llamada
        das = new DecimalAsexagesimal(78.50625);
        // Seconds and minutes come out right even when asked for before the other parts.
        assertEquals(22, das.getSegundos());
        assertEquals(30, new DecimalAsexagesimal(78.50625).getMinutos());
        // Una fracción de segundo que Double escribe en notación científica
        das = new DecimalAsexagesimal(78 + 30 / 60.0 + 22.0005 / 3600);
        // The leftover 0.0005 second must still come back as plain digits. It is checked only to
        // 1e-6.
        assertEquals(0.0005, Double.parseDouble("0." + das.getDecimales()), 1e-6);
    }
}
