/*
 * A Swing internal frame that converts a text file of latitude/longitude points into an output
 * text file, one result line per input line. The user first picks an input file, which reveals the
 * process button. Processing then checks the first line's format, asks for an output file, and
 * streams every line through validaCoordenada, the coverage polygon check and procesarPunto.
 * procesarPunto returns the main result line and leaves an optional second line in the
 * lineaResultado2 field, which procesarArchivoPuntos reads right after the call. Lines that fail
 * validation or fall outside the polygon are still written, with a message in place of results.
 */
package org.torvebex.formularios;

import java.awt.Dimension;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.StringTokenizer;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.torvebex.utilitarios.AprendizajeRNA;
import org.torvebex.utilitarios.BlachutGeograficaUTM;
import org.torvebex.utilitarios.Poligono;
import org.torvebex.utilitarios.Punto;

/**
 * Ventana para Transformar un conjunto de puntos desde un archivo de texto
 */
public class IFConsultaArchivo extends javax.swing.JInternalFrame {

	/**
	 * Variables para generar archivo de salida
	 */
	private File archivoEntrada;
	/**
	 * Chosen in jbProcesarActionPerformed and opened for writing by procesarArchivoPuntos, so it
	 * must be set before that method runs.
	 */
	private File archivoSalida;

	/**
	 * Only touched through its getter and setter; procesarArchivoPuntos declares a local of the
	 * same name that hides it.
	 */
	private String lineaResultado;
	/**
	 * Filled by procesarPunto on every call, either empty or with a second set of projected
	 * values; it stays null until procesarPunto has run once.
	 */
	private String lineaResultado2;
	private static final String MSG_FUERA_POLIGONO = "Punto fuera del polígono de cobertura";
	private static final String MSG_TSR = "Transformación de Sistemas de Referencia";

	public IFConsultaArchivo() {
		initComponents();

		// The components only exist after initComponents, so the label is cleared and the process
		// button hidden here; the button stays hidden until a file is chosen in
		// jbCargarArchivoActionPerformed.
		this.lbCarga.setText("");
		this.jbProcesar.setVisible(false);
	}

	private void initComponents() {

		jScrollPane1 = new JScrollPane();
		jTextArea1 = new JTextArea();
		jbCargarArchivo = new JButton();
		lbCarga = new JLabel();
		jbProcesar = new JButton();

		setClosable(true);
		setMaximizable(true);
		setResizable(true);
		setTitle("Transformar los puntos ingresados en un archivo tipo texto");
		setPreferredSize(new Dimension(900, 635));

		// The text area has line wrap on and a fixed preferred height of 335, so the help text is
		// shown without a vertical scrollbar.
		jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		jTextArea1.setColumns(20);
		jTextArea1.setEditable(false);
		jTextArea1.setFont(new Font("Arial", Font.PLAIN, 12));
		jTextArea1.setLineWrap(true);
		jTextArea1.setRows(20);
		jTextArea1.setText("\nOpción para transformar del Sistema de referencia  PSAD56 al Sistema SIRGAS Ecuador,  " +
				"los puntos ingresados en un archivo de texto de extensión \n" +
				"(.txt.).  Como resultado se obtiene un archivo de texto con los puntos transformados,  que  podrá ser guardado en la ubicación y con el nombre que \n" +
				"requiera  el usuario.\n" +
				"\n" +
				"El archivo de entrada debe cumplir las siguientes características:\n" +
				"\n" +
				"1. No debe tener encabezado.\n" +
				"2. Los puntos deben ser expresados en grados decimales positivos, seguidos de las letras W, N, S según  el\n" +
				"    hemisferio.\n" +
				"3. El orden  será:  latitud  y luego longitud.\n" +
				"4. La separación entre columnas será un espacio en blanco (no tabuladores).\n" +
				"5. Para indicar los decimales se debe usar el punto (.).  No hay restricción en el  número de decimales.\n" +
				"6. No se realizará la transformación  de los puntos que estén fuera del polígono de cobertura del Ecuador Continental.\n" +
				"\n" +
				"Ejemplos de coordenadas:\n" +
				"\n" +
				"0.5n  77.22.0004w\n" +
				"0.8561s 76.0054w\n" +
				"0.9822N 77.6978w\n" +
				"1.25556444s 78.6821W\n" +
				"2.0057s 79.3654w");
		jTextArea1.setDisabledTextColor(java.awt.Color.black);
		jScrollPane1.setViewportView(jTextArea1);
		jTextArea1.getAccessibleContext().setAccessibleName("");

		jbCargarArchivo.setIcon(new ImageIcon(getClass().getResource("/recursos/cargar.png"))); // NOI18N
		jbCargarArchivo.setText("Cargar archivo");
		jbCargarArchivo.setToolTipText("Permite seleccionar el archivo a procesar");
		jbCargarArchivo.setName("jbCargarArchivo"); // NOI18N
		jbCargarArchivo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jbCargarArchivoActionPerformed(evt);
			}
		});

		lbCarga.setHorizontalAlignment(SwingConstants.CENTER);
		lbCarga.setText("jLabel1");
		lbCarga.setToolTipText("nombre del archivo a procesar");

		jbProcesar.setIcon(new ImageIcon(getClass().getResource("/recursos/transform.png"))); // NOI18N
		jbProcesar.setText("Procesar Archivo");
		jbProcesar.setToolTipText("Realiza el proceso de transformación a SIRGAS");
		jbProcesar.setName("jbProcesar"); // NOI18N
		jbProcesar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jbProcesarActionPerformed(evt);
			}
		});

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
							.addGap(325)
							.addComponent(jbProcesar))
						.addGroup(layout.createSequentialGroup()
							.addGap(88)
							.addComponent(lbCarga, GroupLayout.PREFERRED_SIZE, 665, GroupLayout.PREFERRED_SIZE)))
					.addGap(0, 153, Short.MAX_VALUE))
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
							.addGap(334)
							.addComponent(jbCargarArchivo))
						.addGroup(layout.createSequentialGroup()
							.addGap(26)
							.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 846, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap(26, Short.MAX_VALUE))
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 335, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(jbCargarArchivo)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lbCarga, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(jbProcesar)
					.addContainerGap(110, Short.MAX_VALUE))
		);
		pack();
	}

	/**
	 * Permite cargar un archivo para procesar los puntos
	 * 
	 * 
	 * @param evt
	 *           evento lanzado al dar clic en el botón
	 */
	private void jbCargarArchivoActionPerformed(java.awt.event.ActionEvent evt) {

		// The filter shows only .txt files in the list; it does not stop the user from typing
		// another name.
		JFileChooser fcAbrir = new JFileChooser();
		fcAbrir.setFileFilter(new FileNameExtensionFilter("Archivo de texto", "txt"));

		int opcion = fcAbrir.showDialog(this, "Abrir");

		if (opcion == JFileChooser.APPROVE_OPTION) {

			this.archivoEntrada = fcAbrir.getSelectedFile();
			this.lbCarga.setText(archivoEntrada.getAbsolutePath());
			// Making the process button visible is the only way the user can reach
			// jbProcesarActionPerformed, and it only happens after a file has been approved.
			this.jbProcesar.setVisible(true);
		}
	}

	/**
	 * Permite gestionar el proceso de validación del archivo y la
	 * generación del archivo de resultados
	 * 
	 * 
	 * @param evt
	 *           evento lanzado al dar clic en el botón
	 */
	private void jbProcesarActionPerformed(java.awt.event.ActionEvent evt) {
		// Checked again here because the handler can be reached without a prior selection only if
		// the button was made visible some other way.
		if (this.archivoEntrada == null) {
			JOptionPane.showMessageDialog(null, "no se ha seleccionado archivo para procesar",
					MSG_TSR, JOptionPane.ERROR_MESSAGE);
		} else {
			// Only the first line is checked at this point; the remaining lines are checked one by
			// one during processing.
			if (esFormatoValido(archivoEntrada)) {

				JFileChooser fcGrabar = new JFileChooser();
				int opcion = fcGrabar.showSaveDialog(this);
				// A cancelled dialog or a null selection leads to the error message below and
				// nothing is read or written.
				this.archivoSalida = opcion == JFileChooser.APPROVE_OPTION ? fcGrabar.getSelectedFile() : null;
				if (archivoSalida == null) {
					JOptionPane.showMessageDialog(null, "no se ha generado ningún archivo",
							MSG_TSR, JOptionPane.ERROR_MESSAGE);
				} else {
					// The success message is shown only when the call returns true; an I/O error
					// inside it shows its own error message instead.
					if (procesarArchivoPuntos(archivoEntrada)) {
						JOptionPane.showMessageDialog(null, "El archivo " + archivoSalida + ".txt se ha generado " +
								"exitosamente", MSG_TSR, JOptionPane.INFORMATION_MESSAGE);
					}
				}
			} else {
				JOptionPane.showMessageDialog(null, "El archivo " + archivoEntrada + " a procesar no tiene un formato válido",
						MSG_TSR, JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	// verificar si la primera línea del archivo tiene un formato valido
	public boolean esFormatoValido(File archivo) {
		// Stays false for an empty file (readLine returns null) or a first line that does not
		// split into exactly two tokens.
		boolean retorno = false;

		try {
			FileReader fr = new FileReader(archivo);
			BufferedReader br = new BufferedReader(fr);

			String linea = br.readLine();
			br.close();

			if (linea != null) {
				StringTokenizer st = new StringTokenizer(linea);

				if (st.countTokens() == 2) {
					String token = st.nextToken();
					// Drops the last character, the hemisphere letter, before the numeric check;
					// for example "0.8561s" is tested as "0.8561" and passes.
					if (esNumeroPositivo(token.substring(0, token.length() - 1))) {
						retorno = true;
					} else {
						retorno = false;
					}
				}

			}

		} catch (IOException ex) {
			// Shown when the input file cannot be opened or read; the method then returns false.
			JOptionPane.showMessageDialog(null, "El archivo " + archivo + " no tiene un formato válido",
					MSG_TSR, JOptionPane.INFORMATION_MESSAGE);
		}
		return retorno;
	}

	/**
	 * Permiter generar el archvio de resultados de la transformación de los
	 * puntos
	 * 
	 * 
	 * @param archivo
	 *           archivo de entrada que puede contener uno o más puntos a
	 *           procesar
	 * @return true si el archivo de resultados se generó completo. Retorna
	 *         false si hubo un error de lectura o escritura
	 */
	public boolean procesarArchivoPuntos(File archivo) {

		BufferedReader entrada = null;
		BufferedWriter bw = null;

		String lat = "";
		String lon = "";
		// Counts only lines that passed validaCoordenada; the header is written when it first
		// reaches 1.
		int lineasLeidas = 0;

		double latitud = 0;
		double longitud = 0;

		String lineaResultado = "";

		// Declared outside the line loop, so it carries over between lines; the reset at the
		// second token returns it to 0 because every accepted line has exactly two tokens.
		int numTokens = 0;

		try {
			entrada = new BufferedReader(new FileReader(archivo));

			bw = new BufferedWriter(new FileWriter(archivoSalida + ".txt"));

			String resultado = "";

			// Reads while the reader reports buffered data available; every line produces exactly
			// one output line, plus an optional second line for points processed by procesarPunto.
			while (entrada.ready()) {

				String linea = entrada.readLine();

				// The token count and both tokens are checked before they are parsed below.
				if (validaCoordenada(linea)) {

					StringTokenizer st = new StringTokenizer(linea);

					lat = "0.0";
					lon = "0.0";

					// con este ciclo se obtienen los elementos de la
					// coordenada. Se la separa en bloques

					while (st.hasMoreTokens()) {

						String token = st.nextToken();

						// The first token becomes the latitude text and the second the longitude
						// text, both still carrying their hemisphere letter.
						if (++numTokens == 1) {
							lat = token;
						} else {
							lon = token;
							numTokens = 0;
						}
					}

					lineasLeidas++;

					// The hemisphere letter is cut off before parsing; "76.0054w" becomes 76.0054
					// and then -76.0054 after the sign change on the next line.
					latitud = Double.parseDouble(lat.substring(0, lat.length() - 1));
					longitud = Double.parseDouble(lon.substring(0, lon.length() - 1)) * (-1);

					/**
					 * Cuando se tienen coordenadas en hemisferio sur, la
					 * latitud se transforma en negativa. No se realiza esto
					 * con la longitud: solo se tiene en cuenta el valor, y la
					 * letra se desecha
					 */

					if (lat.toUpperCase().endsWith("S")) {
						latitud = latitud * (-1);
					}

					// The header goes out just before the first valid point, so invalid lines that
					// come earlier appear above it in the output.
					if (lineasLeidas == 1) {
						lineaResultado = "PSAD56_Lat HLat PSAD56_Lon HLon SIRGAS_Lat HLatD " +
								"SIRGAS_Long HLongD SIRGAS_Norte HN SIRGAS_Este HE SIRGAS_Zona";
						bw.write(lineaResultado);
						bw.newLine();
						bw.flush();
					}

					// Rounds to seven decimals: 0.85614444449 times 10^7 is 8561444.4449,
					// Math.round gives 8561444, and dividing back gives 0.8561444.
					latitud = (Math.round(latitud * Math.pow(10, 7))) / Math.pow(10, 7);
					longitud = (Math.round(longitud * Math.pow(10, 7))) / Math.pow(10, 7);

					// Se verifica que los puntos estén dentro del polígono de
					// cobertura, caso contrario no se procesa la información
					// y se procede a mostrar el mensaje correspondiente

					if (!dentroPoligonoDeCobertura(longitud, latitud)) {
						// Out-of-coverage points are echoed as value and letter in separate
						// columns, followed by the message, with no transformed values.
						String lineaSalida = "";

						resultado = lat.substring(0, lat.length() - 1) + " ";
						resultado += lat.substring(lat.length() - 1, lat.length()) + " ";
						resultado += lon.substring(0, lon.length() - 1) + " ";
						resultado += lon.substring(lon.length() - 1, lon.length()) + " ";

						lineaSalida = resultado + MSG_FUERA_POLIGONO;
						bw.write(lineaSalida);
						bw.newLine();
						bw.flush();
					} else {
						// procesarPunto also sets lineaResultado2, which must be read only after
						// this call.
						lineaResultado = procesarPunto(latitud, longitud, lat, lon);
						bw.write(lineaResultado);
						bw.newLine();
						bw.flush();

						// A non-empty second line is written directly under the point it belongs
						// to.
						if (this.lineaResultado2.length() > 0) {
							bw.write(this.lineaResultado2);
							bw.newLine();
							bw.flush();
						}
					}
				} else {
					// The original line is kept so the user can see which input was rejected.
					bw.write(linea + " Punto no corresponde a una coordenada válida: ");
					bw.newLine();
					bw.flush();
				}

			}

		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Error al generar el archivo " + archivoSalida + ".txt",
					MSG_TSR, JOptionPane.ERROR_MESSAGE);
			return false;
		} finally {
			try {
				entrada.close();
				if (bw != null) {
					bw.close();
				}
			} catch (IOException e1) {
				// se ignora el error al cerrar el archivo
			}

		}
		return true;
	}

	/**
	 * Permite procesar las coordenadas de entrada para generar los resultados de
	 * las mismas
	 * 
	 * @param latitud
	 *           latitud que se va a transformar
	 * @param longitud
	 *           longitud que se va a transformar
	 * @param lat
	 *           cadena de texto que contiene la coordenada de la latitud
	 *           ingresada por el usuario, incluida la letra indicadora del
	 *           hemisferio (N=norte S=sur)
	 * @param lon
	 *           cadena de texto que contiene la coordenada de la longitud
	 *           ingresada por el usuario, incluida la letra indicadora del
	 *           hemisferio (E=este W=oeste)
	 * @return una cadena de texto que contiene valores separados por espacios
	 *         que corresponden a las coordenadas transformadas con valores para
	 *         la visualización por pantalla o para grabarse en un archivo texto.
	 *         se agrega las letras en mayúsculas W=oeste; N=norte; S=Sur
	 */
	public String procesarPunto(double latitud, double longitud, String lat, String lon) {

		// Splits each input text into its number and its hemisphere letter, for example "0.9822N"
		// into "0.9822" and "N", matching the first four header columns.
		String resultado = lat.substring(0, lat.length() - 1) + " ";
		resultado += lat.substring(lat.length() - 1, lat.length()) + " ";
		resultado += lon.substring(0, lon.length() - 1) + " ";
		resultado += lon.substring(lon.length() - 1, lon.length()) + " ";

		// The values returned by getLatitudDes and getLongitudDes replace the inputs, so
		// everything after this line uses the transformed coordinates.
		AprendizajeRNA aprendizaje = new AprendizajeRNA(latitud, longitud);

		latitud = aprendizaje.getLatitudDes();
		longitud = aprendizaje.getLongitudDes();

		String tipoLat = "N";

		// Built from the signed transformed values, before the latitude sign and the longitude
		// sign are changed for display below.
		BlachutGeograficaUTM gUTM = new BlachutGeograficaUTM(latitud, longitud);

		// A negative latitude is written as its absolute value with the letter S; zero or positive
		// stays N.
		if (latitud < 0) {
			latitud = latitud * (-1);
			tipoLat = "S";
		}

		// The longitude is written as a positive value always followed by W, whatever sign the
		// transformed value had.
		longitud = longitud * (-1);

		DecimalFormat formato = new DecimalFormat("0.0000");

		resultado = resultado + String.valueOf(latitud) + " ";
		resultado += tipoLat + " ";
		resultado += String.valueOf(longitud) + " ";
		resultado += "W";

		// xUTM is written with the letter N and yUTM with the letter E, in the order of the
		// SIRGAS_Norte HN SIRGAS_Este HE header columns.
		resultado += " " + String.valueOf(gUTM.xUTM()) + " ";
		resultado += "N" + " ";

		resultado += String.valueOf(gUTM.yUTM()) + " ";
		resultado += "E" + " ";

		resultado += String.valueOf(gUTM.getNumeroZona()) + " ";

		lineaResultado2 = "";

		// Uses the displayed longitude, inclusive at both ends; for example 78.0 produces the
		// extra line, while 77.4999 or 78.5001 leave it empty.
		if (Math.abs(longitud) >= 77.5 && Math.abs(longitud) <= 78.5) {

			// Eight leading spaces indent the second line under the first.
			for (int x = 0; x < 8; x++) {
				lineaResultado2 += " ";
			}

			lineaResultado2 += String.valueOf(gUTM.xUTM2()) + " ";
			lineaResultado2 += "N" + " ";
			lineaResultado2 += String.valueOf(gUTM.yUTM2()) + " ";
			lineaResultado2 += "E" + " ";
			lineaResultado2 += String.valueOf(gUTM.getZona2());

		}
		return resultado;
	}

	/**
	 * Permite validar si la línea ingresada corresponde a una coordenada
	 * 
	 * 
	 * @param linea
	 *           coordenada que se va a validar
	 * @return true si la línea ingresada si corresponde a una coordenada.
	 *         Retorna false en caso contrario
	 */
	public boolean validaCoordenada(String linea) {

		StringTokenizer st = new StringTokenizer(linea);
		String token = "";
		boolean retorno = false;

		// Any line with other than two whitespace-separated tokens, including an empty line with
		// zero tokens, is rejected.
		if (st.countTokens() == 2) {
			token = st.nextToken();
			// The last character of each token is treated as the hemisphere letter and
			// removed before the numeric check.
			String token2 = st.nextToken();
			if (esNumeroPositivo(token.substring(0, token.length() - 1))
					&& esNumeroPositivo(token2.substring(0, token2.length() - 1))) {
				retorno = true;
			} else {
				retorno = false;
			}
		}
		return retorno;
	}

	/**
	 * Permite verificar si una cadena corresponde a un valor numérico positivo
	 * 
	 * 
	 * @param cadena
	 *           cadena a ser validada
	 * @return true si la cadena es un valor numérico positivo. Retorna false en
	 *         otro caso
	 */
	public static boolean esNumeroPositivo(String cadena) {
		// Null and empty strings are rejected, which also covers a one-character token whose only
		// character was the removed letter.
		if (cadena != null && !cadena.isEmpty()) {

			// A leading minus sign is rejected, since hemispheres are given by letters instead of
			// signs.
			if (cadena.charAt(0) == '-') {
				return false;
			}

			// Each character must be a digit or the one dot, so "1.25556444" passes while
			// "1.2.5" and a lone "." do not.
			for (int i = 0; i < cadena.length(); i++) {
				if (!Character.isDigit(cadena.charAt(i))) {
					if (cadena.charAt(i) != '.' || cadena.indexOf('.') != i) {
						return false;
					}
				}
			}
			return !cadena.equals(".");
		}
		return false;
	}

	/**
	 * Permite verificar si el punto se encuentra dentro del polígono de cobertura
	 * 
	 * 
	 * @param longitud
	 *           valor de la coordenada de la longitud (abcisa del punto)
	 * @param latitud
	 *           valor de la coordenada de la latitud (ordenada del punto)
	 * @return true si el punto está dentro del polígono de cobertura. Retorna
	 *         false en otro caso
	 */
	public boolean dentroPoligonoDeCobertura(double longitud, double latitud) {

		// A new Poligono is built on every call; the point is passed with longitude as x and
		// latitude as y, which is why the caller gives longitude first.
		Poligono poligono = new Poligono();
		boolean dentro = poligono.dentroPoligono(new Punto(longitud, latitud));

		return dentro;
	}

	/**
	 * @return the lineaResultado
	 */
	public String getLineaResultado() {
		return lineaResultado;
	}

	/**
	 * @param lineaResultado
	 *           the lineaResultado to set
	 */
	public void setLineaResultado(String lineaResultado) {
		this.lineaResultado = lineaResultado;
	}

	/**
	 * @return the lineaResultado2
	 */
	public String getLineaResultado2() {
		return lineaResultado2;
	}

	/**
	 * @param lineaResultado2
	 *           the lineaResultado2 to set
	 */
	public void setLineaResultado2(String lineaResultado2) {
		this.lineaResultado2 = lineaResultado2;
	}

	public static String getMSG_TSR() {
		return MSG_TSR;
	}

	private JScrollPane jScrollPane1;
	private JTextArea jTextArea1;
	private JButton jbCargarArchivo;
	private JButton jbProcesar;
	private JLabel lbCarga;
}
