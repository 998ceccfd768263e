package org.torvebex.formularios;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Ayudas de las pruebas: ejecutar en el hilo de eventos, leer los componentes
 * privados de las ventanas y responder sus diálogos como lo haría el usuario
 */
final class Ventanas {

    private static final long ESPERA_MS = 15000;

    private Ventanas() {
    }

    /** Ejecuta la llamada en el hilo de eventos y devuelve su resultado */
    static <T> T enHilo(Callable<T> llamada) throws Exception {
        Object[] resultado = new Object[1];
        Exception[] error = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                resultado[0] = llamada.call();
            } catch (Exception e) {
                error[0] = e;
            }
        });
        if (error[0] != null) {
            throw error[0];
        }
        @SuppressWarnings("unchecked")
        T valor = (T) resultado[0];
        return valor;
    }

    /** Da clic en el botón sin esperar, para que la prueba responda el diálogo que abre */
    static void clicSinEsperar(AbstractButton boton) {
        SwingUtilities.invokeLater(boton::doClick);
    }

    /** Lee un campo privado de la ventana */
    @SuppressWarnings("unchecked")
    static <T> T campo(Object objeto, String nombre) throws Exception {
        Field campo = objeto.getClass().getDeclaredField(nombre);
        campo.setAccessible(true);
        return (T) campo.get(objeto);
    }

    /** Espera hasta que la condición, evaluada en el hilo de eventos, se cumpla */
    static void esperar(Callable<Boolean> condicion) throws Exception {
        long limite = System.currentTimeMillis() + ESPERA_MS;
        while (!enHilo(condicion)) {
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("la condición no se cumplió a tiempo");
            }
            Thread.sleep(50);
        }
    }

    /** Espera un diálogo visible que contenga un componente del tipo dado */
    static <T extends Component> T esperarEnDialogo(Class<T> tipo) throws Exception {
        long limite = System.currentTimeMillis() + ESPERA_MS;
        while (System.currentTimeMillis() < limite) {
            T encontrado = enHilo(() -> {
                for (Window ventana : Window.getWindows()) {
                    if (ventana instanceof JDialog && ventana.isShowing()) {
                        T componente = buscar((Container) ventana, tipo, c -> true);
                        if (componente != null) {
                            return componente;
                        }
                    }
                }
                return null;
            });
            if (encontrado != null) {
                return encontrado;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no apareció el diálogo con " + tipo.getSimpleName());
    }

    /** Cierra el mensaje que muestra la ventana y devuelve su texto */
    static String responderMensaje() throws Exception {
        JOptionPane mensaje = esperarEnDialogo(JOptionPane.class);
        return enHilo(() -> {
            SwingUtilities.getWindowAncestor(mensaje).dispose();
            return String.valueOf(mensaje.getMessage());
        });
    }

    /** Elige el archivo en el diálogo de abrir o guardar que muestra la ventana */
    static void elegirArchivo(File archivo) throws Exception {
        JFileChooser selector = esperarEnDialogo(JFileChooser.class);
        enHilo(() -> {
            selector.setSelectedFile(archivo);
            selector.approveSelection();
            return null;
        });
    }

    /** Marca el archivo en el diálogo de guardar que muestra la ventana y lo cancela */
    static void cancelarArchivo(File archivo) throws Exception {
        JFileChooser selector = esperarEnDialogo(JFileChooser.class);
        enHilo(() -> {
            selector.setSelectedFile(archivo);
            selector.cancelSelection();
            return null;
        });
    }

    /** Busca, dentro del contenedor, el primer componente del tipo dado que cumpla la condición */
    static <T extends Component> T buscar(Container contenedor, Class<T> tipo, Predicate<T> condicion) {
        for (Component hijo : contenedor.getComponents()) {
            if (tipo.isInstance(hijo) && condicion.test(tipo.cast(hijo))) {
                return tipo.cast(hijo);
            }
            if (hijo instanceof Container) {
                T encontrado = buscar((Container) hijo, tipo, condicion);
                if (encontrado != null) {
                    return encontrado;
                }
            }
        }
        return null;
    }

    /** Botón de la ventana principal por su texto de ayuda */
    static AbstractButton boton(MDITransforma mdi, String ayuda) {
        return buscar(mdi.getContentPane(), AbstractButton.class, b -> ayuda.equals(b.getToolTipText()));
    }

    /** Abre la ventana principal visible */
    static MDITransforma abrirPrincipal() throws Exception {
        return enHilo(() -> {
            MDITransforma mdi = new MDITransforma();
            mdi.setVisible(true);
            return mdi;
        });
    }

    /** Da clic en el botón de la ventana principal y devuelve las ventanas internas abiertas */
    static JInternalFrame[] abrirInterna(MDITransforma mdi, String ayuda) throws Exception {
        return enHilo(() -> {
            boton(mdi, ayuda).doClick();
            return buscar(mdi.getContentPane(), JDesktopPane.class, d -> true).getAllFrames();
        });
    }
}
