package org.torvebex.utilitarios;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class FondoEscritorio extends JLabel {
    
    /**
     * Componente con la imagen de fondo que se coloca
     * en el escritorio detrás de los botones; el escritorio
     * no tiene administrador de diseño, por lo que fija sus
     * propios límites con el tamaño de la ventana
     */
    private static final long serialVersionUID=123L;
    
    public FondoEscritorio(){
        setIcon(new ImageIcon(getClass().getResource("/recursos/fondo.jpg")));
        setBounds(0, 0, 900, 635);
    }

}
