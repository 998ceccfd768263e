/*
 * Converts a single point from the PSAD56 datum to SIRGAS Ecuador and appends the result to a
 * table, as the window title says. The point can be entered as degrees-minutes-seconds, as decimal
 * degrees, or as UTM north/east with a zone, one tab each. Each transform handler first reduces
 * its input to signed decimal latitude and longitude and rounds them to seven decimals. It then
 * checks the point against the Poligono coverage area and shifts it with AprendizajeRNA. Finally
 * salidaUTM projects the shifted point, and the handler stages the seven column texts in c1..c7
 * before nuevaFilaTabla copies them into the row at index filas. The table can be cleared or
 * written to a space-separated text file; latitud, longitud, the SIRGAS fields and c1..c7 are
 * shared working state that each handler overwrites in place.
 */
package org.torvebex.formularios;

import static java.lang.Math.abs;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.torvebex.utilitarios.AprendizajeRNA;
import org.torvebex.utilitarios.BlachutGeograficaUTM;
import org.torvebex.utilitarios.BlachutUTMgeograficas;
import org.torvebex.utilitarios.Poligono;
import org.torvebex.utilitarios.Punto;
import org.torvebex.utilitarios.SexagesimalAdecimal;
import org.torvebex.utilitarios.UtilitariosEsc;

public class IFConsultaPunto extends JInternalFrame {

    /**
     * Start and end values handed to UtilitariosEsc.getItems in the constructor to fill the
     * degree, minute and second combos; borraGMS resets the longitude degree combo to 76, matching
     * INICIO_GRADOS_LON.
     */
    static final int INICIO_GRADOS_LAT = 0;
    static final int INICIO_GRADOS_LON = 76;
    static final int FIN_GRADOS_LAT = 5;
    static final int FIN_GRADOS_LON = 82;
    static final int INICIO_MS = 0;
    static final int FIN_MS = 59;

    /**
     * Working point in decimal degrees, rewritten in stages by every transform handler: first the
     * signed input, then the value rounded to seven decimals, then the shifted values from
     * AprendizajeRNA. The decimal-degrees handler also flips signs in place afterwards.
     */
    private double latitud, longitud;
    /**
     * Read and written here only through their accessors; the UTM handler declares local doubles
     * with the same names, so typing in that tab never changes these strings.
     */
    private String PSAD56Norte = "0";
    private String PSAD56Este = "0";
    private int PSAD56Zona = 17;
    private int cont;
    /**
     * Magnitudes of the shifted coordinates shown in the table; the hemisphere letter travels
     * separately in the column text, so these are non-negative after a western, in-coverage
     * transform.
     */
    private double coordDecSIRGASLat = 0, coordDecSIRGASLon = 0;
    /**
     * Projection of the last shifted point, written by salidaUTM; the out-of-coverage branches
     * never call salidaUTM, so these keep the values of the previous successful transform.
     */
    private double SIRGASNorte = 0, SIRGASEste = 0;
    private int SIRGASZona = 0;
    /**
     * Second-zone projection, refreshed only when |longitud| lies between 77.5 and 78.5; outside
     * that band the old values stay and are not shown.
     */
    private double SIRGASNorte2 = 0, SIRGASEste2 = 0;
    private int SIRGASZona2 = 0;
    /**
     * Sexagesimal breakdown fields that this class touches only through the accessors further
     * down.
     */
    private int graSIRGASLat = 0, minSIRGASLat = 0, segSIRGASLat = 0;
    private String decSIRGASLat = "", gSIRGASLat = " ";
    private int graSIRGASLon = 0, minSIRGASLon = 0, segSIRGASLon = 0;
    private String decSIRGASLon = "", gSIRGASLon = " ";
    /**
     * Index of the next table row nuevaFilaTabla writes; it must equal the table's row count
     * before each call, which the clear and save handlers restore.
     */
    public int filas = 0; //numero de filas de la tabla

    private String valorInterno1;

    /**
     * Output targets set by the save handler; pw is also the writer used by escribeFichero and
     * closed by leeFichero, so those two rely on a save having opened it first.
     */
    private FileWriter fichero;
    private PrintWriter pw;
    private File archivoGuarda;

    /**
     * Staging area for one table row, in column order: input latitude/north, input longitude/east,
     * shifted latitude, shifted longitude, UTM north, UTM east, zone.
     */
    private String c1, c2, c3, c4, c5, c6, c7;

    private static final String MSG_FUERA_POLIGONO = "Punto fuera del polígono de cobertura";
    private static final String MSG_TSR = "Transformación de Sistemas de Referencia";
    /**
     * File name and system property key that leeFichero joins into the temp-directory path passed
     * to escribeFichero.
     */
    private static final String SIRGAS_ARCHIVO = "SIRGAS.txt";
    private static final String RUTA_ARCHIVO = "java.io.tmpdir";

    /**
     * The combos must exist before getItems can fill them, so initComponents runs first; getItems'
     * return value is assigned back to each combo field.
     */
    public IFConsultaPunto() {
        initComponents();
        jcGradosLat = UtilitariosEsc.getItems(INICIO_GRADOS_LAT, FIN_GRADOS_LAT, jcGradosLat);
        jcGradosLon = UtilitariosEsc.getItems(INICIO_GRADOS_LON, FIN_GRADOS_LON, jcGradosLon);
        jcMinutosLat = UtilitariosEsc.getItems(INICIO_MS, FIN_MS, jcMinutosLat);
        jcMinutosLon = UtilitariosEsc.getItems(INICIO_MS, FIN_MS, jcMinutosLon);
        jcSegundosLat = UtilitariosEsc.getItems(INICIO_MS, FIN_MS, jcSegundosLat);
        jcSegundosLon = UtilitariosEsc.getItems(INICIO_MS, FIN_MS, jcSegundosLon);
    }

    /**
     * Builds the three input tabs, the results table and the bottom buttons, and wires each
     * button, key filter and combo to its handler method in this class.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        tabla = new JTable();
        jTabbedPane2 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel4 = new JPanel();
        jcGradosLat = new JComboBox<>();
        jcMinutosLat = new JComboBox<>();
        jcSegundosLat = new JComboBox<>();
        jtFraccionLat = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jcHemisferioLat = new JComboBox<>();
        jLabel5 = new JLabel();
        jcGradosLon = new JComboBox<>();
        jLabel6 = new JLabel();
        jcMinutosLon = new JComboBox<>();
        jcSegundosLon = new JComboBox<>();
        jLabel7 = new JLabel();
        jtFraccionLon = new JTextField();
        jcHemisferioLon = new JComboBox<>();
        jLabel8 = new JLabel();
        jbtnTransGMS = new JButton();
        jbtnBorraGMS = new JButton();
        jPanel2 = new JPanel();
        jPanel5 = new JPanel();
        jLabel12 = new JLabel();
        jcHemisferioLatDec = new JComboBox<>();
        jLabel13 = new JLabel();
        jcHemisferioLonDec = new JComboBox<>();
        jbtnTransDec = new JButton();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        jtLatitudDec = new JTextField();
        jtLongitudDec = new JTextField();
        jbtnBorraGD = new JButton();
        jPanel3 = new JPanel();
        jlNorte = new JLabel();
        jtxtNorte = new JTextField();
        jlEste = new JLabel();
        jtxtEste = new JTextField();
        jcmbZona = new JComboBox<>();
        jlZona = new JLabel();
        jbtnTransPlanas = new JButton();
        jbtnBorraUTM = new JButton();
        jlMetrosNorte = new JLabel();
        jlMetrosEste = new JLabel();
        jbtnGuardarPuntos = new JButton();
        jbtnLimpiarTabla = new JButton();

        setClosable(true);
        setMaximizable(true);
        setTitle("Transformar puntos del sistema PSAD56  al sistema SIRGAS Ecuador");
        setMaximumSize(getPreferredSize());
        setPreferredSize(new Dimension(900, 635));

        tabla.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        // Seven String columns whose order matches c1..c7; every cell is non-editable, so rows
        // change only through nuevaFilaTabla and the clear handler.
        tabla.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "PSAD56 Lat", "PSAD56 Lon", "SIRGAS Lat", "SIRGAS Lon", "SIRGAS UTM Norte", "SIRGAS UTM Este", "S. Zona"
            }
        ) {
            // Indexed by column number; getColumnClass and isCellEditable read these arrays, so a
            // new column needs an entry in both.
            Class[] types = new Class [] {
                String.class, String.class, String.class, String.class, String.class, String.class, String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tabla.setToolTipText("Resultados de la transformación");
        tabla.setName("jtabla");
        jScrollPane1.setViewportView(tabla);
        // Column 6 is the zone column, whose contents are at most the two-digit zone number.
        tabla.getColumnModel().getColumn(6).setPreferredWidth(5);

        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        jPanel4.setBorder(null);
        jPanel4.setOpaque(false);

        jcGradosLat.setToolTipText("Grados");
        jcGradosLat.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jcGradosLatActionPerformed(evt);
            }
        });

        jcMinutosLat.setToolTipText("Minutos");

        jcSegundosLat.setToolTipText("segundos");

        jtFraccionLat.setToolTipText("decimales de segundos");
        jtFraccionLat.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtFraccionLatActionPerformed(evt);
            }
        });

        // Installs the digits-only filter; the filter runs on keyTyped, so each typed character is
        // checked before the field inserts it.
        jtFraccionLat.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtFraccionLatKeyTyped(evt);
            }
        });

        jLabel1.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        jLabel1.setText("°");

        jLabel2.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        jLabel2.setText("'");

        jLabel3.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        jLabel3.setText("\" .");

        jLabel4.setFont(new Font("Verdana", Font.BOLD, 15)); // NOI18N
        jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel4.setText("Latitud: ");

        // "Sur" is the first item, so a fresh form defaults to the southern hemisphere; the
        // handlers keep only the first letter, "S" or "N".
        jcHemisferioLat.setModel(new DefaultComboBoxModel<>(new String[] { "Sur", "Norte" }));
        jcHemisferioLat.setToolTipText("Hemisferio latitud");

        jLabel5.setFont(new Font("Verdana", Font.BOLD, 15)); // NOI18N
        jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel5.setText("Longitud: ");

        jcGradosLon.setToolTipText("Grados longitud");

        jLabel6.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        jLabel6.setText("°");

        jcMinutosLon.setToolTipText("Minutos longitud");

        jcSegundosLon.setToolTipText("segundos longitud");

        jLabel7.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        jLabel7.setText("\" .");

        jtFraccionLon.setToolTipText("decimales de segundos");
        jtFraccionLon.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtFraccionLonKeyTyped(evt);
            }
        });

        // Only "Oeste" is offered, and the handlers negate the longitude unconditionally instead
        // of reading this combo.
        jcHemisferioLon.setModel(new DefaultComboBoxModel<>(new String[] { "Oeste" }));
        jcHemisferioLon.setToolTipText("Hemisferio longitud");

        jLabel8.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        jLabel8.setText("'");

        jbtnTransGMS.setBackground(UIManager.getDefaults().getColor("Button.light"));
        jbtnTransGMS.setFont(new Font("Ubuntu", Font.BOLD, 16));
        // Button icons are resolved from the classpath under /recursos, so those image files must
        // be packaged with the application.
        jbtnTransGMS.setIcon(new ImageIcon(getClass().getResource("/recursos/transform.png")));
        jbtnTransGMS.setText("Transformar");
        jbtnTransGMS.setToolTipText("Transformar a SIRGAS-ECUADOR");
        jbtnTransGMS.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnTransGMSActionPerformed(evt);
            }
        });

        jbtnBorraGMS.setIcon(new ImageIcon(getClass().getResource("/recursos/borrar.png")));
        jbtnBorraGMS.setText("Borrar Datos");
        jbtnBorraGMS.setToolTipText("Borrar datos ingresados");
        jbtnBorraGMS.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnBorraGMSActionPerformed(evt);
            }
        });

        // Two rows in this panel, latitude and longitude, each laid out as degrees, minutes,
        // seconds, a fraction field and a hemisphere combo, with the two buttons under the
        // longitude row.
        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGap(56, 56, 56)
                        .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGap(47, 47, 47)
                        .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jbtnBorraGMS)
                            .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jcGradosLon, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jcGradosLat, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                                        .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 13, GroupLayout.PREFERRED_SIZE)
                                        .addGap(8, 8, 8)
                                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                            .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addComponent(jcMinutosLat, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jLabel2))
                                            .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addComponent(jcMinutosLon, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 12, GroupLayout.PREFERRED_SIZE)))
                                        .addGap(18, 18, 18)
                                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addComponent(jcSegundosLat, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(jcSegundosLon, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE))))))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(jbtnTransGMS, GroupLayout.Alignment.TRAILING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                            .addComponent(jLabel3)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jtFraccionLat, GroupLayout.PREFERRED_SIZE, 59, GroupLayout.PREFERRED_SIZE)
                            .addGap(18, 18, 18)
                            .addComponent(jcHemisferioLat, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                            .addGap(3, 3, 3)))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addComponent(jLabel7)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jtFraccionLon, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jcHemisferioLon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(232, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jcGradosLat, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jcMinutosLat, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jcSegundosLat, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtFraccionLat, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4)
                    .addComponent(jcHemisferioLat, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jcGradosLon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jcMinutosLon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jcSegundosLon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel5)
                        .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel6)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel7)
                            .addComponent(jtFraccionLon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jcHemisferioLon, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jbtnTransGMS, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jbtnBorraGMS))))
                .addContainerGap(14, Short.MAX_VALUE))
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Tab order is sexagesimal, decimal, UTM; each tab has its own Transformar and Borrar
        // buttons and handler.
        jTabbedPane2.addTab("Grados, Minutos, Segundos", jPanel1);

        jPanel2.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        jPanel5.setBorder(null);
        jPanel5.setOpaque(false);

        jLabel12.setFont(new Font("Verdana", Font.BOLD, 15)); // NOI18N
        jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel12.setText("Latitud");

        jcHemisferioLatDec.setModel(new DefaultComboBoxModel<>(new String[] { "Sur", "Norte" }));
        jcHemisferioLatDec.setToolTipText("Hemisferio latitud");

        jLabel13.setFont(new Font("Verdana", Font.BOLD, 15)); // NOI18N
        jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel13.setText("Longitud");

        jcHemisferioLonDec.setModel(new DefaultComboBoxModel<>(new String[] { "Oeste" }));
        jcHemisferioLonDec.setToolTipText("Hemisferio longitud");

        jbtnTransDec.setBackground(UIManager.getDefaults().getColor("Button.light"));
        jbtnTransDec.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        jbtnTransDec.setIcon(new ImageIcon(getClass().getResource("/recursos/transform.png")));
        jbtnTransDec.setText("Transformar");
        jbtnTransDec.setToolTipText("Transformar a SIRGAS-ECUADOR");
        jbtnTransDec.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnTransDecActionPerformed(evt);
            }
        });

        jLabel17.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        jLabel17.setText("°");

        jLabel18.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        jLabel18.setText("°");

        jtLatitudDec.setToolTipText("ingrese números positivos");
        jtLatitudDec.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtLatitudDecActionPerformed(evt);
            }
        });

        // The same one-decimal-point filter used by jtLatitudDecKeyTyped also guards the longitude
        // field and both UTM fields.
        jtLatitudDec.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtLatitudDecKeyTyped(evt);
            }
        });

        jtLongitudDec.setToolTipText("ingrese números positivos");
        jtLongitudDec.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtLongitudDecKeyTyped(evt);
            }
        });

        jbtnBorraGD.setIcon(new ImageIcon(getClass().getResource("/recursos/borrar.png")));
        jbtnBorraGD.setText("Borrar Datos");
        jbtnBorraGD.setToolTipText("Borra datos ingresados");
        jbtnBorraGD.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnBorraGDActionPerformed(evt);
            }
        });

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(107, 107, 107)
                        .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(87, 87, 87)
                        .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)))
                .addGap(44, 44, 44)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jtLongitudDec, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtLatitudDec))
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jLabel18, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel17, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jcHemisferioLatDec, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                        .addComponent(jcHemisferioLonDec, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(3, 3, 3)))
                .addGap(0, 0, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jbtnBorraGD)
                .addGap(63, 63, 63)
                .addComponent(jbtnTransDec)
                .addGap(23, 23, 23))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGap(24, 24, 24)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jcHemisferioLatDec, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel17))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jcHemisferioLonDec, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel18)))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jLabel12)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel13))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                        .addComponent(jtLatitudDec, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jtLongitudDec, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jbtnTransDec, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jbtnBorraGD))
                .addContainerGap(17, Short.MAX_VALUE))
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(167, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        jTabbedPane2.addTab("Grados Decimales", jPanel2);

        jPanel3.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));

        jlNorte.setFont(new Font("Verdana", Font.BOLD, 15)); // NOI18N
        jlNorte.setHorizontalAlignment(SwingConstants.RIGHT);
        jlNorte.setText("Norte: ");

        jtxtNorte.setToolTipText("Coordenada Norte en metros");
        jtxtNorte.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtxtNorteActionPerformed(evt);
            }
        });

        jtxtNorte.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtxtNorteKeyTyped(evt);
            }
        });

        jlEste.setFont(new Font("Verdana", Font.BOLD, 15)); // NOI18N
        jlEste.setHorizontalAlignment(SwingConstants.RIGHT);
        jlEste.setText("Este: ");

        jtxtEste.setToolTipText("coordenada Este en metros");
        jtxtEste.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtxtEsteKeyTyped(evt);
            }
        });

        // Zone strings are parsed with Integer.parseInt in the UTM handler, so items must stay
        // numeric.
        jcmbZona.setModel(new DefaultComboBoxModel<>(new String[] { "17", "18" }));
        jcmbZona.setToolTipText("seleccione Zona coordenada plana");
        jcmbZona.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jcmbZonaActionPerformed(evt);
            }
        });

        jlZona.setFont(new Font("Verdana", Font.BOLD, 15)); // NOI18N
        jlZona.setHorizontalAlignment(SwingConstants.RIGHT);
        jlZona.setText("Zona: ");

        jbtnTransPlanas.setBackground(UIManager.getDefaults().getColor("Button.light"));
        jbtnTransPlanas.setFont(new Font("Ubuntu", Font.BOLD, 15)); // NOI18N
        jbtnTransPlanas.setIcon(new ImageIcon(getClass().getResource("/recursos/transform.png")));
        jbtnTransPlanas.setText("Transformar");
        jbtnTransPlanas.setToolTipText("Transformar a SIRGAS-ECUADOR");
        jbtnTransPlanas.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnTransPlanasActionPerformed(evt);
            }
        });

        jbtnBorraUTM.setIcon(new ImageIcon(getClass().getResource("/recursos/borrar.png")));
        jbtnBorraUTM.setText("Borrar Datos");
        jbtnBorraUTM.setToolTipText("Borra datos ingresados");
        jbtnBorraUTM.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnBorraUTMActionPerformed(evt);
            }
        });

        jlMetrosNorte.setFont(new Font("Verdana", Font.BOLD, 15)); // NOI18N
        jlMetrosNorte.setHorizontalAlignment(SwingConstants.RIGHT);
        jlMetrosNorte.setText("m.");

        jlMetrosEste.setFont(new Font("Verdana", Font.BOLD, 15)); // NOI18N
        jlMetrosEste.setHorizontalAlignment(SwingConstants.RIGHT);
        jlMetrosEste.setText("m.");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(197, 197, 197)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jlNorte, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jlZona, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jlEste, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE))
                        .addGap(26, 26, 26))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jbtnBorraUTM)
                        .addGap(42, 42, 42)))
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jcmbZona, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtEste, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtNorte, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jbtnTransPlanas, GroupLayout.Alignment.TRAILING))
                .addGap(29, 29, 29)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jlMetrosNorte)
                    .addComponent(jlMetrosEste))
                .addContainerGap(140, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(21, 21, 21)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jlNorte)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jtxtNorte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jlMetrosNorte))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jtxtEste, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jlEste)
                            .addComponent(jlMetrosEste))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jlZona)
                    .addComponent(jcmbZona, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jbtnBorraUTM)
                    .addComponent(jbtnTransPlanas, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE))
                .addGap(16, 16, 16))
        );

        jtxtNorte.getAccessibleContext().setAccessibleName("");

        jTabbedPane2.addTab("Planas UTM", jPanel3);

        jbtnGuardarPuntos.setIcon(new ImageIcon(getClass().getResource("/recursos/guardar.png")));
        jbtnGuardarPuntos.setText("Guardar  Puntos");
        jbtnGuardarPuntos.setToolTipText("Guardar las líneas en un archivo de texto");
        jbtnGuardarPuntos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnGuardarPuntosActionPerformed(evt);
            }
        });

        jbtnLimpiarTabla.setIcon(new ImageIcon(getClass().getResource("/recursos/borrar1.png")));
        jbtnLimpiarTabla.setText("Limpiar Tabla");
        jbtnLimpiarTabla.setToolTipText("Limpiar todas las líneas de la tabla");
        jbtnLimpiarTabla.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbtnLimpiarTablaActionPerformed(evt);
            }
        });

        // Content pane stacks the tabbed input area, the scrollable results table and the
        // clear/save buttons from top to bottom.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(jbtnLimpiarTabla)
                .addGap(115, 115, 115)
                .addComponent(jbtnGuardarPuntos)
                .addGap(228, 228, 228))
            .addGroup(layout.createSequentialGroup()
                .addGap(122, 122, 122)
                .addComponent(jTabbedPane2, GroupLayout.PREFERRED_SIZE, 668, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 889, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(28, 28, 28)
                .addComponent(jTabbedPane2, GroupLayout.PREFERRED_SIZE, 215, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 29, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 248, GroupLayout.PREFERRED_SIZE)
                .addGap(27, 27, 27)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jbtnLimpiarTabla, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jbtnGuardarPuntos, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE))
                .addGap(23, 23, 23))
        );

        jTabbedPane2.getAccessibleContext().setAccessibleName("");

        // Sizes the frame to its components' preferred sizes, including the 900 by 635 preferred
        // size set earlier.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * permite solo números
     *
     * @param evt
     */
    private void jtFraccionLatKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jtFraccionLatKeyTyped
        // Consumes every typed character outside '0'..'9', so a minus sign or a decimal point
        // never reaches the field; the field holds the digits that follow the seconds' decimal
        // point.
        char car = evt.getKeyChar();
        if (car < '0' || car > '9') {
            evt.consume();
        }
    }

    private void jtFraccionLonKeyTyped(KeyEvent evt) {
        char car = evt.getKeyChar();
        if (car < '0' || car > '9') {
            evt.consume();
        }
    }

    /**
     * Sexagesimal tab: builds signed decimal degrees, then runs the shared check, shift, project
     * and append path.
     */
    private void jbtnTransGMSActionPerformed(ActionEvent evt) {
        // An empty fraction becomes "0" so SexagesimalAdecimal always gets a numeric string and
        // column 1 shows, for example, 15.0 seconds rather than 15.
        if (jtFraccionLat.getText().isEmpty()) {
            jtFraccionLat.setText("0");
        }
        if (jtFraccionLon.getText().isEmpty()) {
            jtFraccionLon.setText("0");
        }
        // The casts require getItems to have filled these combos with Integer objects; any other
        // item type throws ClassCastException here.
        SexagesimalAdecimal sad = new SexagesimalAdecimal((Integer) jcGradosLat.getSelectedItem(),
                (Integer) jcMinutosLat.getSelectedItem(), (Integer) jcSegundosLat.getSelectedItem(), jtFraccionLat.getText());

        latitud = sad.getGradosDecimales();

        sad = new SexagesimalAdecimal((Integer) jcGradosLon.getSelectedItem(),
                (Integer) jcMinutosLon.getSelectedItem(), (Integer) jcSegundosLon.getSelectedItem(), jtFraccionLon.getText());
        longitud = sad.getGradosDecimales();

        String hemisferio_lat = jcHemisferioLat.getSelectedItem().toString();
        // Keeps "S" or "N" for both the sign test and the text written into columns 1 and 3.
        hemisferio_lat = hemisferio_lat.substring(0, 1);

        if (hemisferio_lat.equals("S")) {
            latitud *= -1;
        }
        // West is the only hemisphere offered, so longitude always becomes negative here.
        longitud *= -1;
        
        // With 1, 30, 15, fraction "25" and "Sur", this yields 1°30'15.25" S; the '"' is a char
        // appended to a String, so it adds the quote mark.
        c1 = jcGradosLat.getSelectedItem() + "°"
                + jcMinutosLat.getSelectedItem() + "'"
                + jcSegundosLat.getSelectedItem() + "." + jtFraccionLat.getText() + '"' + " " + hemisferio_lat;

        c2 = jcGradosLon.getSelectedItem() + "°"
                + jcMinutosLon.getSelectedItem() + "'"
                + jcSegundosLon.getSelectedItem() + "." + jtFraccionLon.getText() + '"' + " " + "W";

        // Scales by 10^7, rounds to a long and scales back: -1.23456789 gives -12345678.9,
        // Math.round gives -12345679, and the result is -1.2345679.
        latitud = Math.round(latitud * Math.pow(10, 7)) / Math.pow(10, 7);
        longitud = Math.round(longitud * Math.pow(10, 7)) / Math.pow(10, 7);

        // Longitude goes first because dentroPoligonoDeCobertura builds its Punto as (x, y) =
        // (longitude, latitude).
        if (!dentroPoligonoDeCobertura(longitud, latitud)) {
            JOptionPane.showMessageDialog(null, MSG_FUERA_POLIGONO, MSG_TSR, JOptionPane.INFORMATION_MESSAGE);
            // The rejected row keeps the input text in columns 1 and 2 so the table shows which
            // point was rejected, with the message in column 3 and blanks in the rest.
            c3 = MSG_FUERA_POLIGONO;
            c7 = " ";
            c6 = " ";
            c5 = " ";
            c4 = " ";
            nuevaFilaTabla();
        } else {
            // AprendizajeRNA receives the rounded signed coordinates and its outputs replace the
            // working fields, so salidaUTM below projects the shifted point, not the input.
            AprendizajeRNA frb = new AprendizajeRNA(latitud, longitud);

            this.latitud = frb.getLatitudDes();
            this.longitud = frb.getLongitudDes();
            salidaUTM(latitud, longitud);
            this.coordDecSIRGASLat = this.latitud;
            // The hemisphere label in column 3 is the letter chosen in the form, not one derived
            // from the sign of the shifted latitude.
            if (coordDecSIRGASLat <= 0) {
                coordDecSIRGASLat *= -1;
            }
            // The field longitud stays negative; only the displayed copy is made positive.
            this.coordDecSIRGASLon = this.longitud * -1;

            c3 = formatNumero(coordDecSIRGASLat) + " " + hemisferio_lat;
            c4 = formatNumero(coordDecSIRGASLon) + " " + "W";
            c5 = formatNumero(SIRGASNorte) + " N";
            c6 = formatNumero(SIRGASEste) + " E";
            c7 = Integer.toString(SIRGASZona);

            // The first row always carries the zone from getNumeroZona; the band test below adds a
            // second row for the same point.
            nuevaFilaTabla();
            //Caso especial en la línea de separación de las dos zonas
            if (abs(longitud) >= 77.5 && abs(longitud) <= 78.5) {
                // Reached when |longitud| is between 77.5 and 78.5, the same test salidaUTM used,
                // so SIRGASNorte2/Este2/Zona2 were just refreshed. For example, -78.2 gives 78.2
                // and qualifies. The coordinate columns are blanked so the extra row shows only
                // the second-zone projection.
                c4 = " ";
                c3 = " ";
                c2 = " ";
                c1 = " ";

                c5 = formatNumero(SIRGASNorte2) + " N";
                c6 = formatNumero(SIRGASEste2) + " E";
                c7 = Integer.toString(SIRGASZona2);

                nuevaFilaTabla();
                // In this tab the form is cleared only after a band point; other successful points
                // leave the entered values in place.
                this.borraGMS();
            }
        }
    }

    /**
     * Builds a new Poligono on each call and tests the point with x = longitude and y = latitude;
     * callers must pass longitude first.
     */
    public boolean dentroPoligonoDeCobertura(double longitud, double latitud) {
        Poligono poligono = new Poligono();
        boolean dentro = poligono.dentroPoligono(new Punto(longitud, latitud));
        return dentro;
    }

    /**
     * Decimal tab: the typed values are magnitudes, and the hemisphere combo and the fixed west
     * direction supply the signs.
     */
    private void jbtnTransDecActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnTransDecActionPerformed
        if (jtLatitudDec.getText().isEmpty()) {
            jtLatitudDec.setText("0");
        }

        if (jtLongitudDec.getText().isEmpty()) {
            jtLongitudDec.setText("0");
        }

        // The key filter allows digits and at most one '.', yet text such as "." still reaches
        // Double.parseDouble, which then throws NumberFormatException; this handler does not catch
        // it.
        latitud = Double.parseDouble(jtLatitudDec.getText());
        longitud = Double.parseDouble(jtLongitudDec.getText());

        String hemisferio_latDec = jcHemisferioLatDec.getSelectedItem().toString();
        hemisferio_latDec = hemisferio_latDec.substring(0, 1);

        if (hemisferio_latDec.equals("S")) {
            latitud *= -1;
        }
        longitud *= -1;

        // Columns 1 and 2 show the text as typed, such as "0.25 S" and "78.2 W", not the rounded
        // value.
        c1 = jtLatitudDec.getText() + " " + hemisferio_latDec;
        c2 = jtLongitudDec.getText() + " " + "W";

        latitud = Math.round(latitud * Math.pow(10, 7)) / Math.pow(10, 7);
        longitud = Math.round(longitud * Math.pow(10, 7)) / Math.pow(10, 7);

        if (!dentroPoligonoDeCobertura(longitud, latitud)) {
            JOptionPane.showMessageDialog(null, MSG_FUERA_POLIGONO, MSG_TSR, JOptionPane.INFORMATION_MESSAGE);
            c7 = " ";
            c6 = " ";
            c5 = " ";
            c4 = " ";
            c3 = MSG_FUERA_POLIGONO;
            nuevaFilaTabla();
        } else {
            AprendizajeRNA frb = new AprendizajeRNA(latitud, longitud);

            this.latitud = frb.getLatitudDes();
            this.longitud = frb.getLongitudDes();
            // Projects with the signed shifted values before the sign flips below change the
            // fields.
            salidaUTM(latitud, longitud);
            // Unlike the sexagesimal handler, this turns the field latitud itself into a
            // magnitude, and the next lines do the same to longitud, so after this block both
            // fields are positive.
            if (latitud < 0) {
                latitud *= -1;
            }
            this.coordDecSIRGASLat = this.latitud;
            // The band test below still works because it uses abs: a shifted -78.2 becomes 78.2
            // here and abs gives 78.2.
            this.longitud *= -1;
            this.coordDecSIRGASLon = this.longitud;
            c3 = formatNumero(coordDecSIRGASLat) + " " + hemisferio_latDec;
            c4 = formatNumero(coordDecSIRGASLon) + " " + "W";
            c5 = formatNumero(SIRGASNorte) + " N";
            c6 = formatNumero(SIRGASEste) + " E";
            c7 = Integer.toString(SIRGASZona);
            nuevaFilaTabla();
            //Caso especial en la línea de separación de las dos zonas
            if (abs(longitud) >= 77.5 && abs(longitud) <= 78.5) {
                c4 = " ";
                c3 = " ";
                c2 = " ";
                c1 = " ";

                c5 = formatNumero(SIRGASNorte2) + " N";
                c6 = formatNumero(SIRGASEste2) + " E";
                c7 = Integer.toString(SIRGASZona2);

                nuevaFilaTabla();
                // As in the sexagesimal tab, the inputs are cleared only in the two-zone case.
                this.borraGDec();
            }
        }
    }//GEN-LAST:event_jbtnTransDecActionPerformed

    private void jcGradosLatActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jcGradosLatActionPerformed
    }//GEN-LAST:event_jcGradosLatActionPerformed

    private void jtFraccionLatActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jtFraccionLatActionPerformed
    }//GEN-LAST:event_jtFraccionLatActionPerformed

    private void jtLatitudDecActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jtLatitudDecActionPerformed
    }//GEN-LAST:event_jtLatitudDecActionPerformed

    /**
     * Número decimal con un punto decimal(.)
     *
     * @param evt
     */
    private void jtLatitudDecKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jtLatitudDecKeyTyped
        // Digits are always accepted, and a '.' only while the text has none; anything else is
        // consumed. With "1.5" a second '.' lands in the else branch and is dropped; with "15" an
        // 'a' passes the outer test but fails the inner one and is dropped.
        char car = evt.getKeyChar();
        if ((car >= '0' && car <= '9') || !jtLatitudDec.getText().contains(".")) {
            if ((car < '0' || car > '9') && car != '.') {
                evt.consume();
            }
        } else {
            evt.consume();
        }
    }//GEN-LAST:event_jtLatitudDecKeyTyped

    private void jtLongitudDecKeyTyped(KeyEvent evt) {
        char car = evt.getKeyChar();
        if ((car >= '0' && car <= '9') || !jtLongitudDec.getText().contains(".")) {
            if ((car < '0' || car > '9') && car != '.') {
                evt.consume();
            }
        } else {
            evt.consume();
        }
    }

    /**
     * Syncs filas with the real row count first so the empty-table check and later appends agree
     * with what is displayed.
     */
    private void jbtnGuardarPuntosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnGuardarPuntosActionPerformed
        this.filas = tabla.getRowCount();
        try {
            if (filas == 0) {
                JOptionPane.showMessageDialog(null, "Tabla vacía, no se ha generado ningún archivo para guardar", MSG_TSR,
                        JOptionPane.ERROR_MESSAGE);
            } else {
                JFileChooser fcGrabar = new JFileChooser();
                int opcion = fcGrabar.showSaveDialog(this);
                // A cancelled or closed dialog leaves archivoGuarda null, which the next branch
                // reports as no file generated.
                archivoGuarda = opcion == JFileChooser.APPROVE_OPTION ? fcGrabar.getSelectedFile() : null;

                if (archivoGuarda == null) {
                    JOptionPane.showMessageDialog(null, "no se ha generado ningún archivo", MSG_TSR,
                            JOptionPane.ERROR_MESSAGE);
                } else {
                    // ".txt" is always appended, so choosing "puntos" writes puntos.txt and
                    // choosing "puntos.txt" writes puntos.txt.txt. The FileWriter creates or
                    // truncates that file; leeTabla then writes the rows through its own writer to
                    // the same path.
                    fichero = new FileWriter(archivoGuarda + ".txt");
                    pw = new PrintWriter(fichero);
                    // The success dialog appears only when leeTabla returns true; leeTabla shows
                    // its own error dialog otherwise.
                    if (leeTabla()) {
                        JOptionPane.showMessageDialog(null, "El archivo " + archivoGuarda + ".txt se ha generado exitosamente", MSG_TSR,
                                JOptionPane.INFORMATION_MESSAGE);
                    }
                    pw.close();
                }
            }
        } catch (IOException ex) {
            // Reached when opening the FileWriter fails, for example on a directory or an
            // unwritable path; nothing is written in that case.
            Logger.getLogger(IFConsultaPunto.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "no se ha generado ningún archivo", MSG_TSR,
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The row count is captured before the loop, and row 0 is removed that many times, so three
     * rows give three removals of whatever row is currently first.
     */
    private void jbtnLimpiarTablaActionPerformed(ActionEvent evt) {
        try {
            DefaultTableModel modelo = (DefaultTableModel) tabla.getModel();
            int filas = tabla.getRowCount();
            for (int i = 0; filas > i; i++) {
                modelo.removeRow(0);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al limpiar la tabla.");
        }
        // Resetting the field outside the try keeps the next nuevaFilaTabla writing at row 0 even
        // if a removal threw; the local filas above shadows this field.
        this.filas = 0;
    }

    private void jtxtNorteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jtxtNorteActionPerformed
    }//GEN-LAST:event_jtxtNorteActionPerformed

    private void jtxtNorteKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jtxtNorteKeyTyped
        char car = evt.getKeyChar();
        // Same one-decimal-point rule as the decimal-degree fields, applied to the north value in
        // metres.
        if ((car >= '0' && car <= '9') || !jtxtNorte.getText().contains(".")) {
            if ((car < '0' || car > '9') && car != '.') {
                evt.consume();
            }
        } else {
            evt.consume();
        }
    }//GEN-LAST:event_jtxtNorteKeyTyped

    private void jtxtEsteKeyTyped(KeyEvent evt) {
        char car = evt.getKeyChar();
        // Same one-decimal-point rule for the east value in metres.
        if ((car >= '0' && car <= '9') || !jtxtEste.getText().contains(".")) {
            if ((car < '0' || car > '9') && car != '.') {
                evt.consume();
            }
        } else {
            evt.consume();
        }
    }

    /**
     * UTM tab: converts PSAD56 grid coordinates back to geographic, then runs the same check,
     * shift, project and append path.
     */
    private void jbtnTransPlanasActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnTransPlanasActionPerformed
        if (jtxtEste.getText().isEmpty()) {
            jtxtEste.setText("0");
        }

        if (jtxtNorte.getText().isEmpty()) {
            jtxtNorte.setText("0");
        }

        // The combo only offers "17" and "18", so numZona is one of those two.
        int numZona = 0;
        numZona = Integer.parseInt(jcmbZona.getSelectedItem().toString());
        // These locals shadow the String fields of the same name, which stay untouched.
        double PSAD56Norte = Double.parseDouble(jtxtNorte.getText());
        double PSAD56Este = Double.parseDouble(jtxtEste.getText());

        BlachutUTMgeograficas UTMg = new BlachutUTMgeograficas(PSAD56Norte, PSAD56Este, numZona);

        // The converter's results are treated as radians, since Math.toDegrees converts radians to
        // degrees.
        this.latitud = Math.toDegrees(UTMg.fiGeografica());
        this.longitud = Math.toDegrees(UTMg.lamdaGeografica());

        latitud = Math.round(latitud * Math.pow(10, 7)) / Math.pow(10, 7);
        longitud = Math.round(longitud * Math.pow(10, 7)) / Math.pow(10, 7);

        c1 = jtxtNorte.getText() + " ";
        // Column 2 combines east and zone, for example "500000 Zona:17"; column 1 holds the north
        // text followed by a space.
        c2 = jtxtEste.getText() + " " + "Zona:" + jcmbZona.getSelectedItem();

        if (!dentroPoligonoDeCobertura(longitud, latitud)) {
            JOptionPane.showMessageDialog(null, MSG_FUERA_POLIGONO, MSG_TSR, JOptionPane.INFORMATION_MESSAGE);
            // Here the blanked columns are empty strings, while the other two tabs use a single
            // space.
            c7 = "";
            c6 = "";
            c5 = "";
            c4 = "";
            c3 = MSG_FUERA_POLIGONO;
            nuevaFilaTabla();
        } else {
            AprendizajeRNA frb = new AprendizajeRNA(latitud, longitud);

            this.latitud = frb.getLatitudDes();
            this.longitud = frb.getLongitudDes();
            this.coordDecSIRGASLat = this.latitud;
            this.coordDecSIRGASLon = this.longitud;

            // The hemisphere comes from the sign of the shifted latitude; zero or negative counts
            // as south, so a latitude of exactly 0 is labelled "S".
            String hemisferioLat = "N";
            if (coordDecSIRGASLat <= 0) {
                coordDecSIRGASLat *= -1;
                hemisferioLat = "S";
            }
            // Only the displayed copies change sign; latitud and longitud stay signed for
            // salidaUTM and the band test.
            coordDecSIRGASLon *= -1;

            c3 = formatNumero(coordDecSIRGASLat) + " " + hemisferioLat;
            c4 = formatNumero(coordDecSIRGASLon) + " W";
            // Called after the column texts above, but before c5..c7 read its results, so those
            // columns describe this point.
            salidaUTM(latitud, longitud);
            c5 = formatNumero(SIRGASNorte) + " N";
            c6 = formatNumero(SIRGASEste) + " E";
            c7 = Integer.toString(SIRGASZona);

            nuevaFilaTabla();
            // This tab clears its inputs after every in-coverage transform, before checking for a
            // second zone.
            this.borraUTM();
            //Caso especial en la línea de separación de las dos zonas
            if (abs(longitud) >= 77.5 && abs(longitud) <= 78.5) {
                c4 = " ";
                c3 = " ";
                c2 = " ";
                c1 = " ";

                c5 = formatNumero(SIRGASNorte2) + " N";
                c6 = formatNumero(SIRGASEste2) + " E";
                c7 = Integer.toString(SIRGASZona2);

                nuevaFilaTabla();
            }
        }
    }//GEN-LAST:event_jbtnTransPlanasActionPerformed

    private void jcmbZonaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jcmbZonaActionPerformed
    }//GEN-LAST:event_jcmbZonaActionPerformed

    private void jbtnBorraGMSActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnBorraGMSActionPerformed
        this.borraGMS();
    }//GEN-LAST:event_jbtnBorraGMSActionPerformed

    private void jbtnBorraGDActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnBorraGDActionPerformed
        this.borraGDec();
    }//GEN-LAST:event_jbtnBorraGDActionPerformed

    private void jbtnBorraUTMActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbtnBorraUTMActionPerformed
        this.borraUTM();
    }//GEN-LAST:event_jbtnBorraUTMActionPerformed

    /**
     * Appends a row and fills its seven cells from c1..c7 at index filas, then advances filas.
     * DefaultTableModel sizes the added row to the model's seven columns whatever the array's
     * length, and the setValueAt calls replace its contents. This works only while filas equals
     * the row count before the call.
     */
    public void nuevaFilaTabla() {
        DefaultTableModel modelo = (DefaultTableModel) tabla.getModel();
        modelo.addRow(new Object[filas]);
        tabla.setValueAt(this.getC1(), filas, 0);
        tabla.setValueAt(this.getC2(), filas, 1);
        tabla.setValueAt(this.getC3(), filas, 2);
        tabla.setValueAt(this.getC4(), filas, 3);
        tabla.setValueAt(this.getC5(), filas, 4);
        tabla.setValueAt(this.getC6(), filas, 5);
        tabla.setValueAt(this.getC7(), filas, 6);
        filas++;
    }

    /**
     * Restores the first item of each sexagesimal combo: 0 for latitude degrees, 76 for longitude
     * degrees, 0 for minutes and seconds, and "Sur".
     */
    public void borraGMS() {
        jcGradosLat.setSelectedItem(0);
        jcGradosLon.setSelectedItem(76);
        jcMinutosLat.setSelectedItem(0);
        jcMinutosLon.setSelectedItem(0);
        jcSegundosLat.setSelectedItem(0);
        jcSegundosLon.setSelectedItem(0);
        jcHemisferioLat.setSelectedItem("Sur");
        jtFraccionLat.setText("");
        jtFraccionLon.setText("");
    }

    /**
     * Empties the decimal inputs and restores the southern hemisphere default.
     */
    public void borraGDec() {
        jtLatitudDec.setText("");
        jtLongitudDec.setText("");
        jcHemisferioLatDec.setSelectedItem("Sur");
    }

    /**
     * Empties the UTM inputs and selects zone "17", the first item of that combo.
     */
    public void borraUTM() {
        jtxtNorte.setText("");
        jtxtEste.setText("");
        jcmbZona.setSelectedItem("17");
    }

    /**
     * The pattern always gives six decimals and omits a zero integer part: 0.5 gives ".500000" and
     * 9876543.21 gives "9876543.210000". Digits and separators follow the default locale, and
     * rounding follows DecimalFormat's default half-even mode.
     */
    public String formatNumero(double numero) {
        DecimalFormat formatear = new DecimalFormat("#.000000");
        return formatear.format(numero);
    }

    /**
     * The xUTM result is stored as the north value and yUTM as the east value.
     */
    public void salidaUTM(double latitud, double longitud) {
        BlachutGeograficaUTM gUTM = new BlachutGeograficaUTM(latitud, longitud);
        SIRGASNorte = gUTM.xUTM();
        SIRGASEste = gUTM.yUTM();
        SIRGASZona = gUTM.getNumeroZona();

        //Caso especial en la línea de separación de las dos zonas
        if (abs(longitud) >= 77.5 && abs(longitud) <= 78.5) {
            SIRGASNorte2 = gUTM.xUTM2();
            SIRGASEste2 = gUTM.yUTM2();
            SIRGASZona2 = gUTM.getZona2();
        }
    }

    /**
     * Rewrites the chosen file from the table model and returns false after showing a dialog if
     * anything throws, including a null cell reaching toString.
     */
    public boolean leeTabla() {
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(archivoGuarda + ".txt"))) {
            DefaultTableModel modelo = (DefaultTableModel) tabla.getModel();
            int filasTabla = tabla.getRowCount();
            for (int i = 0; filasTabla > i; i++) {
                String c1 = modelo.getValueAt(i, 0).toString();
                String c2 = modelo.getValueAt(i, 1).toString();
                String c3 = modelo.getValueAt(i, 2).toString();
                String c4 = modelo.getValueAt(i, 3).toString();
                String c5 = modelo.getValueAt(i, 4).toString();
                String c6 = modelo.getValueAt(i, 5).toString();
                String c7 = modelo.getValueAt(i, 6).toString();
                // The header is written only before the first row, so the file gets one header
                // line.
                if (i == 0) {
                    bw.write("PSAD56_Lat HLat PSAD56_Lon HLon SIRGAS_Lat HLatD SIRGAS_Long HLongD SIRGAS_Norte HN SIRGAS_Este HE SIRGAS_Zona");
                    bw.newLine();
                    bw.flush();
                }
                // Cells are joined by single spaces while many cells contain a space themselves. A
                // normal in-coverage row from the first two tabs splits into 13 tokens, six
                // value/letter pairs plus the zone, matching the 13 header names. Rejected rows
                // and UTM-input rows do not follow that layout.
                bw.write(c1 + " " + c2 + " " + c3 + " " + c4 + " " + c5 + " " + c6 + " " + c7);
                bw.newLine();
                bw.flush();
            }
            bw.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al leer la tabla.");
            return false;
        }
        return true;
    }

    /**
     * Reads a coordinate file and writes the in-coverage points through pw. Only lines with
     * exactly two whitespace-separated tokens are used, with longitude first and latitude second.
     * Each token loses its last character, the longitude is always negated, and the latitude is
     * negated when its token ends in S, upper or lower case. For example, "78.5W 0.25S" gives
     * longitude -78.5 and latitude -0.25.
     */
    public void leeFichero(File archivo) {
        String lat = "";
        String lon = "";
        int numTokens = 0;
        try (FileReader fr = new FileReader(archivo)) {
            BufferedReader br = new BufferedReader(fr);
            String linea;
            int i = 0, a = 0;
            while ((linea = br.readLine()) != null) {
                StringTokenizer st = new StringTokenizer(linea);
                // Lines with any other token count are skipped, including blank lines and header
                // text.
                if (st.countTokens() != 2) {
                    continue;
                }
                while (st.hasMoreTokens()) {
                    String s2 = st.nextToken();
                    // The counter runs 1 then 2 and returns to 0 after the latitude, so each
                    // accepted line sets both values afresh.
                    numTokens++;
                    if (numTokens == 1) {
                        lon = s2;
                    } else {
                        lat = s2;
                        numTokens = 0;
                    }
                }
                // Only IOException is caught; a token whose remainder is not a number makes
                // parseDouble throw NumberFormatException out of this method.
                double latitud = Double.parseDouble(lat.substring(0, lat.length() - 1));// se quita la ultima letra
                double longitud = Double.parseDouble(lon.substring(0, lon.length() - 1)) * -1;// se quita la ultima letra
                if (lat.toUpperCase().endsWith("S")) {
                    latitud *= -1;
                }

                if (dentroPoligonoDeCobertura(longitud, latitud)) {
                    // Each output line is longitude, latitude and latitude again, space-separated,
                    // in signed decimal degrees.
                    escribeFichero(longitud + " " + latitud + " " + latitud,
                            System.getProperty(RUTA_ARCHIVO) + File.separator + SIRGAS_ARCHIVO);
                }
            }
            fr.close();
            // Closing pw ends output for this read, so pw must be reopened before another run; the
            // message names archivoGuarda, the last file chosen in the save dialog.
            pw.close();
            JOptionPane.showMessageDialog(null, "El archivo " + archivoGuarda + ".txt se generó exitosamente", MSG_TSR, JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            System.out.println("error");
            JOptionPane.showMessageDialog(null, "Error al leer el archivo " + archivo, MSG_TSR, JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Prints one line through the current pw and prints the stack trace of any exception thrown
     * while doing so.
     */
    public void escribeFichero(String linea, String nomArchivo) {
        try {
            pw.println(linea);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain accessors for a string value that this class's own code never sets or reads.
     */
    public String getValorInterno1() {
        return valorInterno1;
    }

    public void setValorInterno1(String valorInterno1) {
        this.valorInterno1 = valorInterno1;
    }

    /**
     * Plain accessors for a counter that nothing else in this class reads or changes.
     */
    public int getCont() {
        return cont;
    }

    public void setCont(int cont) {
        this.cont = cont;
    }

    /**
     * Returns the magnitude from the last in-coverage transform, or 0 before any.
     */
    public double getCoordDecSIRGASLat() {
        return coordDecSIRGASLat;
    }

    public void setCoordDecSIRGASLat(double coordDecSIRGASLat) {
        this.coordDecSIRGASLat = coordDecSIRGASLat;
    }

    public double getCoordDecSIRGASLon() {
        return coordDecSIRGASLon;
    }

    public void setCoordDecSIRGASLon(double coordDecSIRGASLon) {
        this.coordDecSIRGASLon = coordDecSIRGASLon;
    }

    /**
     * Holds the north value from the most recent salidaUTM call; rejected points leave the
     * previous value in place.
     */
    public double getSIRGASNorte() {
        return SIRGASNorte;
    }

    public void setSIRGASNorte(double SIRGASNorte) {
        this.SIRGASNorte = SIRGASNorte;
    }

    public double getSIRGASEste() {
        return SIRGASEste;
    }

    public void setSIRGASEste(double SIRGASEste) {
        this.SIRGASEste = SIRGASEste;
    }

    public int getSIRGASZona() {
        return SIRGASZona;
    }

    public void setSIRGASZona(int SIRGASZona) {
        this.SIRGASZona = SIRGASZona;
    }

    /**
     * Second-zone north value; meaningful only after a transform whose shifted longitude fell in
     * the 77.5 to 78.5 band.
     */
    public double getSIRGASNorte2() {
        return SIRGASNorte2;
    }

    public void setSIRGASNorte2(double SIRGASNorte2) {
        this.SIRGASNorte2 = SIRGASNorte2;
    }

    public double getSIRGASEste2() {
        return SIRGASEste2;
    }

    public void setSIRGASEste2(double SIRGASEste2) {
        this.SIRGASEste2 = SIRGASEste2;
    }

    /**
     * Second-zone number as returned by getZona2, valid under the same band condition.
     */
    public int getSIRGASZona2() {
        return SIRGASZona2;
    }

    public void setSIRGASZona2(int SIRGASZona2) {
        this.SIRGASZona2 = SIRGASZona2;
    }

    /**
     * Sexagesimal breakdown accessors; the transform handlers never write these fields, so they
     * return whatever a caller last set or their initial zeros and blanks.
     */
    public int getGraSIRGASLat() {
        return graSIRGASLat;
    }

    public void setGraSIRGASLat(int graSIRGASLat) {
        this.graSIRGASLat = graSIRGASLat;
    }

    public int getMinSIRGASLat() {
        return minSIRGASLat;
    }

    public void setMinSIRGASLat(int minSIRGASLat) {
        this.minSIRGASLat = minSIRGASLat;
    }

    public int getSegSIRGASLat() {
        return segSIRGASLat;
    }

    public void setSegSIRGASLat(int segSIRGASLat) {
        this.segSIRGASLat = segSIRGASLat;
    }

    public String getDecSIRGASLat() {
        return decSIRGASLat;
    }

    public void setDecSIRGASLat(String decSIRGASLat) {
        this.decSIRGASLat = decSIRGASLat;
    }

    public String getgSIRGASLat() {
        return gSIRGASLat;
    }

    public void setgSIRGASLat(String gSIRGASLat) {
        this.gSIRGASLat = gSIRGASLat;
    }

    public int getGraSIRGASLon() {
        return graSIRGASLon;
    }

    public void setGraSIRGASLon(int graSIRGASLon) {
        this.graSIRGASLon = graSIRGASLon;
    }

    public int getMinSIRGASLon() {
        return minSIRGASLon;
    }

    public void setMinSIRGASLon(int minSIRGASLon) {
        this.minSIRGASLon = minSIRGASLon;
    }

    public int getSegSIRGASLon() {
        return segSIRGASLon;
    }

    public void setSegSIRGASLon(int segSIRGASLon) {
        this.segSIRGASLon = segSIRGASLon;
    }

    public String getDecSIRGASLon() {
        return decSIRGASLon;
    }

    public void setDecSIRGASLon(String decSIRGASLon) {
        this.decSIRGASLon = decSIRGASLon;
    }

    public String getgSIRGASLon() {
        return gSIRGASLon;
    }

    public void setgSIRGASLon(String gSIRGASLon) {
        this.gSIRGASLon = gSIRGASLon;
    }

    /**
     * Returns the string field, which stays "0" unless setPSAD56Norte is called; values typed in
     * the UTM tab do not reach it.
     */
    public String getPSAD56Norte() {
        return PSAD56Norte;
    }

    public void setPSAD56Norte(String PSAD56Norte) {
        this.PSAD56Norte = PSAD56Norte;
    }

    public String getPSAD56Este() {
        return PSAD56Este;
    }

    public void setPSAD56Este(String PSAD56Este) {
        this.PSAD56Este = PSAD56Este;
    }

    /**
     * Defaults to 17, independent of the zone combo in the UTM tab.
     */
    public int getPSAD56Zona() {
        return PSAD56Zona;
    }

    public void setPSAD56Zona(int PSAD56Zona) {
        this.PSAD56Zona = PSAD56Zona;
    }

    /**
     * nuevaFilaTabla reads all seven staged cells through these getters, so setting c1..c7 and
     * then calling it appends an arbitrary row.
     */
    public String getC1() {
        return c1;
    }

    public void setC1(String c1) {
        this.c1 = c1;
    }

    public String getC2() {
        return c2;
    }

    public void setC2(String c2) {
        this.c2 = c2;
    }

    public String getC3() {
        return c3;
    }

    public void setC3(String c3) {
        this.c3 = c3;
    }

    public String getC4() {
        return c4;
    }

    public void setC4(String c4) {
        this.c4 = c4;
    }

    public String getC5() {
        return c5;
    }

    public void setC5(String c5) {
        this.c5 = c5;
    }

    public String getC6() {
        return c6;
    }

    public void setC6(String c6) {
        this.c6 = c6;
    }

    public String getC7() {
        return c7;
    }

    public void setC7(String c7) {
        this.c7 = c7;
    }

    // Variables declaration
    private JLabel jLabel1;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JScrollPane jScrollPane1;
    private JTabbedPane jTabbedPane2;
    private JButton jbtnBorraGD;
    private JButton jbtnBorraGMS;
    private JButton jbtnBorraUTM;
    private JButton jbtnGuardarPuntos;
    private JButton jbtnLimpiarTabla;
    private JButton jbtnTransDec;
    private JButton jbtnTransGMS;
    private JButton jbtnTransPlanas;
    /**
     * Raw combo types: they hold the Integer items that the sexagesimal handler casts when reading
     * degrees, minutes and seconds.
     */
    private JComboBox jcGradosLat;
    private JComboBox jcGradosLon;
    /**
     * String-typed combos: the hemisphere choices and the UTM zone numbers.
     */
    private JComboBox<String> jcHemisferioLat;
    private JComboBox<String> jcHemisferioLatDec;
    private JComboBox<String> jcHemisferioLon;
    private JComboBox<String> jcHemisferioLonDec;
    private JComboBox jcMinutosLat;
    private JComboBox jcMinutosLon;
    private JComboBox jcSegundosLat;
    private JComboBox jcSegundosLon;
    private JComboBox<String> jcmbZona;
    private JLabel jlEste;
    private JLabel jlNorte;
    private JLabel jlZona;
    private JLabel jlMetrosNorte;
    private JLabel jlMetrosEste;
    private JTextField jtFraccionLat;
    private JTextField jtFraccionLon;
    private JTextField jtLatitudDec;
    private JTextField jtLongitudDec;
    private JTextField jtxtEste;
    private JTextField jtxtNorte;
    /**
     * Results grid backed by the seven-column DefaultTableModel built in initComponents; the
     * clear, save and append methods cast its model to DefaultTableModel.
     */
    private JTable tabla;
    // End of variables declaration
}
