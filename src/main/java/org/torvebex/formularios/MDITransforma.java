/*
 * The application's main window: a fixed-size frame whose desktop pane holds two buttons that open
 * the point and file transformation internal frames. Each button keeps one reference to its frame
 * and opens a new one only when estaCerrado finds that reference no longer among the desktop's
 * frames, so at most one of each is open at a time. main sets the look and feel, then builds and
 * shows the window on the event thread.
 */
package org.torvebex.formularios;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.torvebex.utilitarios.DesktopConFondo;
import org.torvebex.utilitarios.FondoEscritorio;

public class MDITransforma extends javax.swing.JFrame {

	FondoEscritorio fondo;
	private IFConsultaArchivo iframeArchivo;
	private IFConsultaPunto iframePunto;

	public MDITransforma() {
		initComponents();
		// Set after initComponents, whose pack sized the frame from the 1200 by 374 preferred
		// size, so these bounds are the ones in effect.
		this.setBounds(0, 0, 900, 635);
		fondo = new FondoEscritorio();
		// Added after the two buttons, which were placed on the default layer inside
		// initComponents.
		desktopPane.add(fondo);

	}

	private void initComponents() {

		desktopPane = new DesktopConFondo();
		btnPunto1 = new JButton();
		btnArchivo = new JButton();

		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle("Transformación de Sistemas de Referencia");
		setPreferredSize(new Dimension(1200, 374));
		setResizable(false);

		btnPunto1.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
		btnPunto1.setIcon(new ImageIcon(getClass().getResource("/recursos/punto.jpg"))); // NOI18N
		btnPunto1.setToolTipText("Dar clic para Transformar un punto");
		btnPunto1.setBorder(null);
		btnPunto1.setBorderPainted(false);
		btnPunto1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnPunto1ActionPerformed(evt);
			}
		});
		btnPunto1.setBounds(260, 70, 120, 50);
		desktopPane.add(btnPunto1, JLayeredPane.DEFAULT_LAYER);

		btnArchivo.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
		btnArchivo.setIcon(new ImageIcon(getClass().getResource("/recursos/archivo.jpg"))); // NOI18N
		btnArchivo.setToolTipText("Dar clic para Transformar un conjunto de puntos");
		btnArchivo.setBorder(null);
		btnArchivo.setBorderPainted(false);
		btnArchivo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnArchivoActionPerformed(evt);
			}
		});
		btnArchivo.setBounds(520, 70, 120, 50);
		desktopPane.add(btnArchivo, JLayeredPane.DEFAULT_LAYER);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
					.addComponent(desktopPane, GroupLayout.DEFAULT_SIZE, 1012, Short.MAX_VALUE)
					.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addComponent(desktopPane, GroupLayout.DEFAULT_SIZE, 374, Short.MAX_VALUE)
		);

		pack();
	}

	private void btnArchivoActionPerformed(ActionEvent evt) {
		// The first click, with the field still null, always opens a frame, since null matches no
		// frame on the desktop.
		if (estaCerrado(iframeArchivo)) {
			iframeArchivo = new IFConsultaArchivo();
			desktopPane.add(iframeArchivo);
			iframeArchivo.setVisible(true);
		}
	}

	// Método que verfica si la ventana esta cerrada o abierta

	public boolean estaCerrado(Object obj) {
		// A closed internal frame leaves this list when disposed, which is the default close
		// action of JInternalFrame, so its old reference stops matching.
		JInternalFrame[] activos = desktopPane.getAllFrames();
		boolean cerrado = true;
		// Compares by identity and stops at the first match.
		for (int i = 0; i < activos.length && cerrado; i++) {
			if (activos[i] == obj) {
				cerrado = false;
			}
		}

		return cerrado;
	}

	private void btnPunto1ActionPerformed(ActionEvent evt) {

		if (estaCerrado(iframePunto)) {
			iframePunto = new IFConsultaPunto();
			desktopPane.add(iframePunto);
			iframePunto.setVisible(true);
		}

	}

	public static void main(String args[]) {

		try {
			// Falls back to the current look and feel when Nimbus is not installed; failures while
			// setting it are only logged.
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
			java.util.logging.Logger.getLogger(MDITransforma.class.getName()).log(java.util.logging.Level.SEVERE, null,
					ex);
		}

		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					// Runs on the event thread, so the window appears only after this five-second
					// pause.
					Thread.sleep(5000);
				} catch (Exception e) {
				}

				MDITransforma mdi = new MDITransforma();
				// Centers the 900 by 635 window on the screen.
				mdi.setLocationRelativeTo(null);
				mdi.setVisible(true);
			}
		});
	}

	private JButton btnArchivo;
	private JButton btnPunto1;
	private JDesktopPane desktopPane;
}
