/*
 * Drives the single-point window through its tabs, combo boxes, text fields and buttons, each
 * reached by field name through reflection and touched only on the event thread. Tests pick a tab
 * and fill one of its three forms: degrees-minutes-seconds, decimal degrees or UTM. They then
 * click that form's transform button and read the result table. The table columns are input
 * latitude, input longitude, converted latitude, converted longitude, northing, easting and zone.
 * Other tests cover the clear buttons, emptying the table, the out-of-coverage warning, and saving
 * the table to a text file.
 */
package org.torvebex.formularios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Trabajos 4 a 11: la ventana de un punto, manejada por sus pestañas, campos y botones
 */
public class IFConsultaPuntoTest {

    /**
     * The same text appears in the warning dialog and in the table cell of a point outside
     * coverage.
     */
    private static final String FUERA = "Punto fuera del polígono de cobertura";

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private MDITransforma mdi;
    private IFConsultaPunto ventana;
    /**
     * Fetched once per test; every read of it goes through enHilo.
     */
    private JTable tabla;

    @Before
    public void abrir() throws Exception {
        mdi = Ventanas.abrirPrincipal();
        ventana = (IFConsultaPunto) Ventanas.abrirInterna(mdi, MDITransformaTest.AYUDA_PUNTO)[0];
        tabla = Ventanas.campo(ventana, "tabla");
    }

    @After
    public void cerrar() throws Exception {
        Ventanas.enHilo(() -> {
            mdi.dispose();
            return null;
        });
    }

    private void pestana(String titulo) throws Exception {
        // The title must match a tab of the window exactly, since the index is looked up by title.
        JTabbedPane pestanas = Ventanas.campo(ventana, "jTabbedPane2");
        Ventanas.enHilo(() -> {
            pestanas.setSelectedIndex(pestanas.indexOfTab(titulo));
            return null;
        });
    }

    private void elegir(String combo, Object valor) throws Exception {
        // If the value is not one of the list's items, setSelectedItem leaves the selection
        // unchanged. The Integer or String passed must therefore match the item type of that
        // combo.
        JComboBox<?> lista = Ventanas.campo(ventana, combo);
        Ventanas.enHilo(() -> {
            lista.setSelectedItem(valor);
            return null;
        });
    }

    private void escribir(String campo, String texto) throws Exception {
        JTextField caja = Ventanas.campo(ventana, campo);
        Ventanas.enHilo(() -> {
            caja.setText(texto);
            return null;
        });
    }

    private String texto(String campo) throws Exception {
        JTextField caja = Ventanas.campo(ventana, campo);
        return Ventanas.enHilo(caja::getText);
    }

    private Object elegido(String combo) throws Exception {
        JComboBox<?> lista = Ventanas.campo(ventana, combo);
        return Ventanas.enHilo(lista::getSelectedItem);
    }

    private void clic(String boton) throws Exception {
        // doClick runs the listeners at once on the event thread. Only buttons that open no dialog
        // may go through here; otherwise enHilo would wait on the open dialog.
        JButton b = Ventanas.campo(ventana, boton);
        Ventanas.enHilo(() -> {
            b.doClick();
            return null;
        });
    }

    private int filas() throws Exception {
        return Ventanas.enHilo(tabla::getRowCount);
    }

    private String celda(int fila, int columna) throws Exception {
        return Ventanas.enHilo(() -> String.valueOf(tabla.getValueAt(fila, columna)));
    }

    /** Valor numérico de una celda como "2.009022 S", sin la letra */
    private double numero(int fila, int columna) throws Exception {
        String celda = celda(fila, columna);
        // Parses the text before the first space, turning a comma separator into a point:
        // "2,009022 S" gives 2.009022.
        return Double.parseDouble(celda.substring(0, celda.indexOf(' ')).replace(',', '.'));
    }

    private void decimal(String latitud, String hemisferio, String longitud) throws Exception {
        // Fills the decimal tab without clicking, so each test chooses which button follows.
        pestana("Grados Decimales");
        escribir("jtLatitudDec", latitud);
        elegir("jcHemisferioLatDec", hemisferio);
        escribir("jtLongitudDec", longitud);
    }

    @Test
    public void transformaGradosMinutosSegundos() throws Exception {
        pestana("Grados, Minutos, Segundos");
        elegir("jcGradosLat", 0);
        elegir("jcMinutosLat", 30);
        elegir("jcSegundosLat", 15);
        escribir("jtFraccionLat", "25");
        elegir("jcHemisferioLat", "Sur");
        elegir("jcGradosLon", 78);
        elegir("jcMinutosLon", 30);
        elegir("jcSegundosLon", 0);
        escribir("jtFraccionLon", "");
        clic("jbtnTransGMS");

        assertEquals(1, filas());
        // The fraction field 25 becomes .25 seconds. The empty longitude fraction shows as .0.
        assertEquals("0°30'15.25\" S", celda(0, 0));
        assertEquals("78°30'0.0\" W", celda(0, 1));
        assertTrue(celda(0, 2).endsWith(" S"));
        // 0°30'15.25" is 0.5 + 15.25/3600 = 0.504236 degrees before conversion. The expected
        // 0.50755 is checked only to 0.0005.
        assertEquals(0.50755, numero(0, 2), 0.0005);
        assertTrue(celda(0, 3).endsWith(" W"));
        assertEquals(78.50214, numero(0, 3), 0.0005);
        assertTrue(celda(0, 4).endsWith(" N"));
        assertEquals(9943847, numero(0, 4), 10);
        assertTrue(celda(0, 5).endsWith(" E"));
        assertEquals(778027, numero(0, 5), 10);
        assertEquals("17", celda(0, 6));
    }

    @Test
    public void transformaGradosDecimales() throws Exception {
        // This is the same point as in the file test, so the same tight reference figures apply.
        decimal("2.0057", "Sur", "79.3654");
        clic("jbtnTransDec");

        assertEquals(1, filas());
        assertEquals("2.0057 S", celda(0, 0));
        assertEquals("79.3654 W", celda(0, 1));
        assertTrue(celda(0, 2).endsWith(" S"));
        assertEquals(2.00902324, numero(0, 2), 0.00005);
        assertEquals(79.36758583, numero(0, 3), 0.00005);
        assertEquals("17", celda(0, 6));
    }

    @Test
    public void transformaUTMyBorraLosCampos() throws Exception {
        pestana("Planas UTM");
        escribir("jtxtNorte", "9800000");
        escribir("jtxtEste", "700000");
        elegir("jcmbZona", "17");
        clic("jbtnTransPlanas");

        assertEquals(1, filas());
        // Northing is echoed with a trailing space, and easting with its zone label.
        assertEquals("9800000 ", celda(0, 0));
        assertEquals("700000 Zona:17", celda(0, 1));
        assertTrue(celda(0, 2).endsWith(" S"));
        assertTrue(celda(0, 4).endsWith(" N"));
        assertEquals("17", celda(0, 6));
        // A successful UTM transform also empties the northing and easting fields.
        assertEquals("", texto("jtxtNorte"));
        assertEquals("", texto("jtxtEste"));
    }

    @Test
    public void limiteDeZonasDaUnaSegundaFila() throws Exception {
        // 1.5 S 78.0 W gives a zone-18 row under the zone-17 row. The second row's input and
        // geographic cells each hold a single space.
        decimal("1.5", "Sur", "78.0");
        clic("jbtnTransDec");

        assertEquals(2, filas());
        assertEquals("17", celda(0, 6));
        assertEquals(9833608.1210, numero(0, 4), 10);
        for (int columna = 0; columna < 4; columna++) {
            assertEquals(" ", celda(1, columna));
        }
        // Northing changes by under a metre between the zones, while easting drops from about
        // 833628 in zone 17 to 165899 in zone 18.
        assertEquals(9833607.4709, numero(1, 4), 10);
        assertEquals(165899.4598, numero(1, 5), 10);
        assertEquals("18", celda(1, 6));
    }

    @Test
    public void puntoFueraDelPoligono() throws Exception {
        decimal("3.0", "Norte", "76.0");
        JButton transformar = Ventanas.campo(ventana, "jbtnTransDec");
        // The point lies outside coverage, which opens a warning, so the click is queued rather
        // than waited on.
        Ventanas.clicSinEsperar(transformar);

        assertEquals(FUERA, Ventanas.responderMensaje());
        // The row is awaited after the warning is closed, so the check does not depend on when the
        // window adds it.
        Ventanas.esperar(() -> tabla.getRowCount() == 1);
        assertEquals("3.0 N", celda(0, 0));
        assertEquals(FUERA, celda(0, 2));
    }

    @Test
    public void borrarDatosDeCadaPestana() throws Exception {
        elegir("jcGradosLat", 3);
        elegir("jcGradosLon", 80);
        elegir("jcMinutosLat", 10);
        elegir("jcMinutosLon", 20);
        elegir("jcSegundosLat", 30);
        elegir("jcSegundosLon", 40);
        elegir("jcHemisferioLat", "Norte");
        escribir("jtFraccionLat", "5");
        escribir("jtFraccionLon", "6");
        clic("jbtnBorraGMS");
        // Clearing does not zero every field: longitude degrees return to 76, and the hemisphere
        // returns to Sur.
        assertEquals(0, elegido("jcGradosLat"));
        assertEquals(76, elegido("jcGradosLon"));
        assertEquals(0, elegido("jcMinutosLat"));
        assertEquals(0, elegido("jcMinutosLon"));
        assertEquals(0, elegido("jcSegundosLat"));
        assertEquals(0, elegido("jcSegundosLon"));
        assertEquals("Sur", elegido("jcHemisferioLat"));
        assertEquals("", texto("jtFraccionLat"));
        assertEquals("", texto("jtFraccionLon"));

        decimal("1.5", "Norte", "78.0");
        clic("jbtnBorraGD");
        assertEquals("", texto("jtLatitudDec"));
        assertEquals("", texto("jtLongitudDec"));
        assertEquals("Sur", elegido("jcHemisferioLatDec"));

        escribir("jtxtNorte", "9800000");
        escribir("jtxtEste", "700000");
        elegir("jcmbZona", "18");
        clic("jbtnBorraUTM");
        assertEquals("", texto("jtxtNorte"));
        assertEquals("", texto("jtxtEste"));
        // The zone combo returns to 17.
        assertEquals("17", elegido("jcmbZona"));
    }

    @Test
    public void limpiarTablaYtransformarDeNuevo() throws Exception {
        decimal("1.5", "Sur", "78.0");
        clic("jbtnTransDec");
        assertEquals(2, filas());

        // Both rows of the two-zone point go, and the next transform starts again at row 0.
        clic("jbtnLimpiarTabla");
        assertEquals(0, filas());

        decimal("2.0057", "Sur", "79.3654");
        clic("jbtnTransDec");
        assertEquals(1, filas());
        assertEquals("2.0057 S", celda(0, 0));
    }

    @Test
    public void guardarPuntosEnArchivoTxt() throws Exception {
        // The chooser is given the bare name; the written file carries the added .txt.
        File archivo = new File(carpeta.getRoot(), "puntos");
        File guardado = new File(carpeta.getRoot(), "puntos.txt");
        JButton guardar = Ventanas.campo(ventana, "jbtnGuardarPuntos");

        // With no rows, the message comes without a chooser, and nothing is written.
        Ventanas.clicSinEsperar(guardar);
        assertEquals("Tabla vacía, no se ha generado ningún archivo para guardar", Ventanas.responderMensaje());
        assertEquals(0, carpeta.getRoot().list().length);

        decimal("1.5", "Sur", "78.0");
        clic("jbtnTransDec");
        Ventanas.clicSinEsperar(guardar);
        // Cancelling after marking a name writes nothing, even though the table now has rows.
        Ventanas.cancelarArchivo(archivo);
        assertEquals("no se ha generado ningún archivo", Ventanas.responderMensaje());
        assertEquals(0, carpeta.getRoot().list().length);

        Ventanas.clicSinEsperar(guardar);
        Ventanas.elegirArchivo(archivo);
        assertEquals("El archivo " + archivo + ".txt se ha generado exitosamente", Ventanas.responderMensaje());

        List<String> lineas = Files.readAllLines(guardado.toPath(), StandardCharsets.UTF_8);
        assertEquals(3, lineas.size());
        assertEquals("PSAD56_Lat HLat PSAD56_Lon HLon SIRGAS_Lat HLatD SIRGAS_Long HLongD SIRGAS_Norte HN "
                + "SIRGAS_Este HE SIRGAS_Zona", lineas.get(0));
        // Each saved line is the row's seven cells joined by single spaces. The zone-18 row
        // therefore ends in 18.
        assertEquals(String.join(" ", celda(0, 0), celda(0, 1), celda(0, 2), celda(0, 3), celda(0, 4),
                celda(0, 5), celda(0, 6)), lineas.get(1));
        assertTrue(lineas.get(2).endsWith(" 18"));
        assertFalse(archivo.exists());
    }
}
