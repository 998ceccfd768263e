package org.torvebex.utilitarios;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;

public class DesktopConFondo extends JDesktopPane {
    
    /**
     * Escritorio de la ventana principal, que pinta
     * la imagen de fondo sobre toda su área
     */
    private static final long serialVersionUID=123L;
    private Image imagen=new ImageIcon(getClass().getResource("/recursos/fondo.jpg")).getImage();
    
    /**
     * Método que dibuja la imagen de fondo con el
     * tamaño actual del escritorio
     *@param g Graphics, contexto gráfico del escritorio
     */
    protected void paintComponent(Graphics g){
        super.paintComponent(g);
        g.drawImage(imagen, 0, 0, getWidth(), getHeight(), this);
    }

}
