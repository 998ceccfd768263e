/*
 * Checks the main window. main must show it titled, with a desktop holding two launch buttons and
 * the background label. Each button must open at most one internal frame of its kind until that
 * frame is closed. The buttons are found by tooltip text, and these same strings are the keys that
 * the other window tests use to open their frames.
 */
package org.torvebex.formularios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

import org.junit.Test;
import org.torvebex.utilitarios.FondoEscritorio;

public class MDITransformaTest {

    static final String AYUDA_PUNTO = "Dar clic para Transformar un punto";
    static final String AYUDA_ARCHIVO = "Dar clic para Transformar un conjunto de puntos";

    @Test
    public void mainMuestraLaVentanaConFondoYDosBotones() throws Exception {
        // main shows the window later on its own, so the test polls all frames until a visible
        // MDITransforma appears. The one-element array lets the lambda hand it out.
        MDITransforma.main(new String[0]);
        MDITransforma[] mdi = new MDITransforma[1];
        Ventanas.esperar(() -> {
            for (Frame ventana : Frame.getFrames()) {
                if (ventana instanceof MDITransforma && ventana.isShowing()) {
                    mdi[0] = (MDITransforma) ventana;
                }
            }
            return mdi[0] != null;
        });
        try {
            Ventanas.enHilo(() -> {
                assertEquals("Transformación de Sistemas de Referencia", mdi[0].getTitle());
                // Sin gestor de ventanas el toolkit puede devolver al marco el tamaño de pack()
                JDesktopPane escritorio = Ventanas.buscar(mdi[0].getContentPane(), JDesktopPane.class, d -> true);
                Component[] componentes = escritorio.getComponents();
                // Three children: the two buttons and the background label.
                assertEquals(3, componentes.length);
                assertNotNull(Ventanas.boton(mdi[0], AYUDA_PUNTO));
                assertNotNull(Ventanas.boton(mdi[0], AYUDA_ARCHIVO));
                // El fondo queda detrás de los botones y cubre la ventana
                assertTrue(componentes[2] instanceof FondoEscritorio);
                // The size comes from the label's own bounds, not from the frame.
                assertEquals(900, componentes[2].getWidth());
                assertEquals(635, componentes[2].getHeight());
                return null;
            });
        } finally {
            Ventanas.enHilo(() -> {
                mdi[0].dispose();
                return null;
            });
        }
    }

    @Test
    public void botonPuntoAbreUnaSolaVentanaHastaQueSeCierre() throws Exception {
        verificarUnaSolaVentana(AYUDA_PUNTO, IFConsultaPunto.class);
    }

    @Test
    public void botonArchivoAbreUnaSolaVentanaHastaQueSeCierre() throws Exception {
        verificarUnaSolaVentana(AYUDA_ARCHIVO, IFConsultaArchivo.class);
    }

    /**
     * Opens a frame and clicks again, expecting the same instance. It then closes the frame and
     * expects a new instance of the same type on the next click.
     */
    private void verificarUnaSolaVentana(String ayuda, Class<?> tipo) throws Exception {
        MDITransforma mdi = Ventanas.abrirPrincipal();
        try {
            JInternalFrame[] abiertas = Ventanas.abrirInterna(mdi, ayuda);
            assertEquals(1, abiertas.length);
            assertTrue(tipo.isInstance(abiertas[0]));
            JInternalFrame primera = abiertas[0];

            abiertas = Ventanas.abrirInterna(mdi, ayuda);
            assertEquals(1, abiertas.length);
            assertSame(primera, abiertas[0]);

            Ventanas.enHilo(() -> {
                // The frame is closed the way its close box would close it, so the main window
                // must notice the closing to allow a new frame.
                primera.doDefaultCloseAction();
                return null;
            });
            abiertas = Ventanas.abrirInterna(mdi, ayuda);
            assertEquals(1, abiertas.length);
            assertTrue(tipo.isInstance(abiertas[0]));
            assertNotSame(primera, abiertas[0]);
        } finally {
            Ventanas.enHilo(() -> {
                mdi.dispose();
                return null;
            });
        }
    }
}
