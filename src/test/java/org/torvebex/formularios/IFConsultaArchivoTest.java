/*
 * Drives the batch window through its real buttons and file dialogs. Each test opens a fresh main
 * window and gets the file window through its launch button. It then writes an input file into a
 * temporary folder, loads it, clicks process, and answers the save dialog and the message box from
 * the test thread. A click that opens a dialog goes through clicSinEsperar, because the dialog
 * blocks the event thread until the test answers it. Private components are read through
 * Ventanas.campo, and every Swing call runs through enHilo.
 */
package org.torvebex.formularios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Trabajos 12 y 13: la ventana de archivos, manejada por sus botones y diálogos
 */
public class IFConsultaArchivoTest {

    /**
     * The rule gives each test its own empty folder, so the exact file counts checked below only
     * see files made by that test.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private MDITransforma mdi;
    private IFConsultaArchivo ventana;

    @Before
    public void abrir() throws Exception {
        mdi = Ventanas.abrirPrincipal();
        // A main window built just for this test holds only the frame this click opens, so index 0
        // is that frame.
        ventana = (IFConsultaArchivo) Ventanas.abrirInterna(mdi, MDITransformaTest.AYUDA_ARCHIVO)[0];
    }

    @After
    public void cerrar() throws Exception {
        // Disposal runs on the event thread like every other Swing call here, and frees the window
        // before the next test builds its own.
        Ventanas.enHilo(() -> {
            mdi.dispose();
            return null;
        });
    }

    private File entrada(String... lineas) throws Exception {
        // newFile fails if the name already exists, so a test can build only one input file.
        File archivo = carpeta.newFile("entrada.txt");
        Files.write(archivo.toPath(), Arrays.asList(lineas), StandardCharsets.UTF_8);
        return archivo;
    }

    private void cargar(File archivo) throws Exception {
        // The click opens an open-file chooser that would block enHilo, so it is queued. After the
        // file is chosen, the process button becomes visible, and that visibility is the sign that
        // loading finished.
        Ventanas.clicSinEsperar(Ventanas.<JButton>campo(ventana, "jbCargarArchivo"));
        Ventanas.elegirArchivo(archivo);
        JButton procesar = Ventanas.campo(ventana, "jbProcesar");
        Ventanas.esperar(procesar::isVisible);
    }

    /** Separa la línea en valores y comprueba los transformados */
    private void verificarPunto(String linea, String entrada, double latitud, double longitud, double norte,
            double este) {
        // A good line starts with the input echoed with a space before each letter. It has 13
        // tokens: four input tokens, then latitude, its letter, longitude, its letter, northing,
        // N, easting and E at indexes 4 to 11, with the zone at 12.
        assertTrue(linea, linea.startsWith(entrada + " "));
        String[] valores = linea.trim().split(" ");
        assertEquals(13, valores.length);
        assertEquals(latitud, Double.parseDouble(valores[4]), 0.00005);
        assertEquals("S", valores[5]);
        assertEquals(longitud, Double.parseDouble(valores[6]), 0.00005);
        assertEquals("W", valores[7]);
        // 0.00005° de la red neuronal son unos 6 m
        assertEquals(norte, Double.parseDouble(valores[8]), 6);
        assertEquals("N", valores[9]);
        assertEquals(este, Double.parseDouble(valores[10]), 6);
        assertEquals("E", valores[11]);
        assertEquals("17", valores[12]);
    }

    @Test
    public void cargarArchivoMuestraSuRutaYelBotonProcesar() throws Exception {
        JButton procesar = Ventanas.campo(ventana, "jbProcesar");
        // No file is loaded yet, so processing must not be offered.
        assertFalse(Ventanas.enHilo(procesar::isVisible));
        File archivo = entrada("0.5s 78.5w");

        cargar(archivo);

        JLabel etiqueta = Ventanas.campo(ventana, "lbCarga");
        assertEquals(archivo.getAbsolutePath(), Ventanas.enHilo(etiqueta::getText));
    }

    @Test
    public void procesarArchivoEscribeNombreTxt() throws Exception {
        // Seven inputs give nine output lines: the header, one line per input, and an extra line
        // for 1.5S 78.0W, which lies on the zone limit. Letters keep the case typed, and space
        // between number and letter is optional.
        cargar(entrada("0.5s 78.5w", "1.5S 78.0W", "hola mundo", "5.5n 70.1w", "2.0057s 79.3654w",
                "0.5s oeste", "0.5s 7.8.5w"));
        File salida = new File(carpeta.getRoot(), "salida");

        Ventanas.clicSinEsperar(Ventanas.<JButton>campo(ventana, "jbProcesar"));
        Ventanas.elegirArchivo(salida);
        assertEquals("El archivo " + salida + ".txt se ha generado exitosamente", Ventanas.responderMensaje());

        // The window appends .txt to the chosen name, so the bare name is never created.
        assertFalse(salida.exists());
        List<String> lineas = Files.readAllLines(new File(carpeta.getRoot(), "salida.txt").toPath(),
                StandardCharsets.UTF_8);
        assertEquals(9, lineas.size());
        assertEquals("PSAD56_Lat HLat PSAD56_Lon HLon SIRGAS_Lat HLatD SIRGAS_Long HLongD SIRGAS_Norte HN "
                + "SIRGAS_Este HE SIRGAS_Zona", lineas.get(0));
        // Lower-case letters are echoed as typed, with the space added between number and letter.
        verificarPunto(lineas.get(1), "0.5 s 78.5 w", 0.50331189, 78.50214069, 9944315.5943, 778027.4895);
        verificarPunto(lineas.get(2), "1.5 S 78.0 W", 1.50332294, 78.00212208, 9833608.1210, 833627.7815);
        // The extra zone-18 line has blank input and geographic columns, so it starts with spaces.
        // After trimming, only northing, N, easting, E and zone remain, which puts the easting at
        // index 2 and the zone at index 4.
        assertTrue(lineas.get(3), lineas.get(3).startsWith("        9833607.4"));
        String[] otraZona = lineas.get(3).trim().split(" ");
        assertEquals(165899.4598, Double.parseDouble(otraZona[2]), 1);
        assertEquals("18", otraZona[4]);
        // Text that does not parse is echoed raw, followed by an empty reason after the colon. A
        // point that parses but lies outside coverage is echoed in the normalized form instead.
        assertEquals("hola mundo Punto no corresponde a una coordenada válida: ", lineas.get(4));
        assertEquals("5.5 n 70.1 w Punto fuera del polígono de cobertura", lineas.get(5));
        verificarPunto(lineas.get(6), "2.0057 s 79.3654 w", 2.00902324, 79.36758583, 9777850.96, 681560.59);
        // A word in place of a number, or a number with two points, is rejected in the same way as
        // plain text.
        assertEquals("0.5s oeste Punto no corresponde a una coordenada válida: ", lineas.get(7));
        assertEquals("0.5s 7.8.5w Punto no corresponde a una coordenada válida: ", lineas.get(8));
    }

    @Test
    public void cancelarGuardarNoEscribeArchivo() throws Exception {
        cargar(entrada("0.5s 78.5w"));
        File marcado = carpeta.newFile("marcado");

        Ventanas.clicSinEsperar(Ventanas.<JButton>campo(ventana, "jbProcesar"));
        // A file is marked before cancelling, so the test proves that a marked name is ignored
        // when the dialog is dismissed.
        Ventanas.cancelarArchivo(marcado);

        assertEquals("no se ha generado ningún archivo", Ventanas.responderMensaje());
        assertFalse(new File(carpeta.getRoot(), "marcado.txt").exists());
    }

    @Test
    public void errorAlEscribirNoSeAnunciaComoExito() throws Exception {
        cargar(entrada("0.5s 78.5w"));
        // The folder no does not exist, so writing fails, and the message must report the error
        // rather than success.
        File salida = new File(carpeta.getRoot(), "no/existe");

        Ventanas.clicSinEsperar(Ventanas.<JButton>campo(ventana, "jbProcesar"));
        Ventanas.elegirArchivo(salida);

        assertEquals("Error al generar el archivo " + salida + ".txt", Ventanas.responderMensaje());
    }

    @Test
    public void primeraLineaNoValidaNoGeneraArchivo() throws Exception {
        // When the first line is not a coordinate, the whole file is rejected before any save
        // dialog opens. The message follows the click directly, and the folder still holds only
        // the input file.
        File archivo = entrada("hola mundo", "0.5s 78.5w");
        cargar(archivo);

        Ventanas.clicSinEsperar(Ventanas.<JButton>campo(ventana, "jbProcesar"));

        assertEquals("El archivo " + archivo + " a procesar no tiene un formato válido", Ventanas.responderMensaje());
        assertEquals(1, carpeta.getRoot().list().length);
    }
}
