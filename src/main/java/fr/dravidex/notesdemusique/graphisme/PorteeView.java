package fr.dravidex.notesdemusique.graphisme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppSettings;
import unnamed.Clef;
import unnamed.ColorResolver;
import unnamed.DisplaySettings;
import unnamed.NoteNameFormatter;
import unnamed.StaffNote;

public class PorteeView extends View {

    /** Police de caractère des clés*/
    public Typeface typeface;

    /** Paint permettant de définir les caractéristiques graphiques */
    public Paint paint;

    /** ArrayList de notes affichées sur la portée */
    public ArrayList tabNotes;

    /** Clef étudiée */
    public Clef clef;

    /** Nombre de colonnes visibles sur la portée */
    public int columnCount;

    /** Surlignage de la ligne nécessaire ou non */
    public boolean highlightEnabled;

    /** Affichage des notes en contour */
    public boolean outlineNotes;

    /** Contexte de l'application */
    public Context context;

    /** Accès aux préférences de l'application */
    public AppSettings settings;

    /** Afficher notes avec marqueur 2 */
    public boolean showMarkerTwo;
    /** Afficher notes avec marqueur 3 */
    public boolean showMarkerThree;
    /** Style de notation des noms de notes */
    public int symbolStyle;

    /** Hauteur de la portée */
    public int staffHeight;
    /** Largeur de la portée */
    public int staffWidth;

    /** Espacement entre les lignes de la portée */
    public float lineSpacing;

    /** Demi-espacement entre les lignes (taille d'un rond de note) */
    public float unitSize;

    /** Marge gauche et droite des lignes de la portée */
    public float marginLeft;

    /** Marge entre la la portée et la zone d'affichage*/
    public float topMargin;

    /** Hauteur de l'écran */
    public int screenHeight;
    /** Largeur de l'écran */
    public int screenWidth;

    /** Largeur d'une colonne de la portée */
    public float columnWidth;

    /**
     * Constructeur PorteeView.
     *
     * @param c contexte de l'application
     * @param attrs attributs XML de la vue
     */
    public PorteeView(Context c, AttributeSet attrs) {
        super(c, attrs);

        context = c;
        paint = new Paint();

        // Sizes come from the full display metrics, not from the space the layout gives the view.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        clef = new Clef(1, 1);
        settings = new AppSettings(context);

        DisplaySettings ds = settings.load();
        symbolStyle = ds.notation;
        showMarkerThree = ds.showMarkerThree;
        showMarkerTwo = ds.showMarkerTwo;

        // This must follow the screen reading and the creation of the clef, because it divides the
        // screen size and reads clef.isBass.
        setParametrePortee(2, 2, 4, false, false);

        tabNotes = new ArrayList<>();

        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Clefs.ttf");
    }

    /**
     * Affichage du nom de la note (doigté) près d'une note de la portée.
     *
     * @param canvas Zone de la view
     * @param sn Note
     * @param column Numéro de colonne où doit être affichée la note
     * @param sens Sens dans lequel doit être affiché la doigté
     */
    public final void drawFret(Canvas canvas, StaffNote sn, int column, int sens) {

        // The name is drawn at (column + 0.9) columnWidth, to the right of the head at (column +
        // 0.75).
        float startX = column * columnWidth + 0.9f * columnWidth;

        int l = sn.position;
        if (clef.isBass) {
            l -= 7;
        }

        // Positions below 2 are moved down one step, so 1 becomes 2.
        if (l < 2) {
            l++;
        }
        float startY;
        // With sens 1 the text goes two units below the head, otherwise one unit above it.
        if (sens == 1) {
            startY = l * unitSize + topMargin/3f + 2* unitSize;
        } else {
            startY = l * unitSize + topMargin/3f - unitSize;
        }


        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.MONOSPACE);
        NoteNameFormatter nnf = new NoteNameFormatter(context, symbolStyle);
        if (sn.accidental == 2) {
                paint.setTextSize(2* unitSize);
            } else {
                paint.setTextSize(2* unitSize);
            }
            canvas.drawText(nnf.format(sn.pitch), startX, startY, paint);
    }

    /** Fonction affichant le contenu de la vue :
     *
     * la portée (lignes),
     * la clé,
     * les notes,
     * les lignes supplémentaires,
     * la ligne surlignée,
     * les doigtés,
     * les altérations.
     *
     * @param canvas Zone de la view à préciser
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i, hl;
        float xStart, yStart, xStop, yStop;

        canvas.drawColor(Color.parseColor("#f2f2f2"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.BLACK);

        // When highlighting is off, hl is 0, which matches no line i from 1 to 5. A highlightLine
        // outside 1 to 5 leaves every line black.
        if (highlightEnabled) {
            hl = clef.highlightLine; // ligne à surligner par l'utilisateur
        } else {
            hl = 0;
        }

        /* Tracé de la portée */
        for (i = 1; i < 6; i++) {
            if (highlightEnabled) {
                if (i == hl) {
                    paint.setColor(Color.BLUE);
                } else {
                    paint.setColor(Color.BLACK);
                }
            }
            if (clef.isBass) {
                xStart = marginLeft;
                xStop = staffWidth - marginLeft;
                yStart = (topMargin + topMargin/2f) + i * lineSpacing;
                yStop = yStart;
            } else {
                xStart = marginLeft;
                xStop = staffWidth - marginLeft;
                // For treble, with topMargin 60 and lineSpacing 60, the five lines fall at y 360,
                // 420, 480, 540 and 600.
                yStart = topMargin*5 + i * lineSpacing;
                yStop = yStart;
            }
            canvas.drawLine(xStart, yStart, xStop, yStop, paint);
        }

        /* Tracé de la clé */
        float x,y;
        float symbolStartX;
        if (columnCount == 7) {
            symbolStartX = columnWidth / 1.1f;
        } else {
            symbolStartX = columnWidth / 1.5f;
        }
        // position de la clé sur la portée selon sa signature.
        float p = clef.baseStep;
        if (clef.isBass) {
            p -= 7;
        }
        // Unlike the notes, the clef uses the full topMargin, not half of it.
        y = p * unitSize + topMargin;
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(typeface);
        paint.setTextSize(clef.sizeFactor * unitSize);
        canvas.drawText(clef.symbol, symbolStartX, y, paint);


        /* Gestion de l'affichage des notes */
        if (tabNotes == null) return;
        Iterator<StaffNote> itr = tabNotes.iterator();
        StaffNote sn;
        int column = 0;
        while (itr.hasNext()) {
            column++;
            // The list is raw, so any element that is not a StaffNote throws ClassCastException
            // here.
            sn = itr.next();
            if (sn.isVisible()) {
                // Columns start at 1, so the first note sits at 1.75 columnWidth. This leaves the
                // first column for the clef.
                x = column * columnWidth + 0.75f * columnWidth;
                if(outlineNotes){
                    // In outline mode every note shares this x, so the notes stack in one column.
                    x = 0.75f * columnWidth + columnWidth;
                }
                // la position donnée est choisie sur la portée suriante si on a affaire à la clé de fa
                int l = sn.position;
                if (clef.isBass) {l-=7;}
                // Each position step moves the note by half a line spacing, and y grows as
                // position grows.
                y = l * unitSize + topMargin/2f;

                // Gestion des couleurs de la note
                switch (sn.marker) {
                    case 1:
                        paint.setColor(Color.BLACK);
                        break;
                    case 2:
                        paint.setColor(ColorResolver.resolve(context,2131034200));
                        break;
                    case 3:
                        paint.setColor(ColorResolver.resolve(context,2131034202));
                        break;
                    case 4:
                        paint.setColor(ColorResolver.resolve(context,2131034199));
                        break;
                    case 5:
                        paint.setColor(ColorResolver.resolve(context,2131034201));
                        break;
                }

                // The stroke width of 6 is never reset inside the loop, so stems, ledger lines and
                // later outlines all use it.
                if(!outlineNotes) {
                    paint.setStyle(Paint.Style.FILL);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(6);
                }
                // rotation du rond de la note
                canvas.save();
                canvas.rotate(-30f, x, y);
                canvas.drawOval(new RectF(x - unitSize - unitSize / 6f, y - unitSize + unitSize / 6f,
                        x + unitSize + unitSize / 6f, y + unitSize - unitSize / 6f), paint);
                canvas.restore();


                //ligne supplémentaire vers les hautes fréquences
                int h = 0;
                // Ledger lines start from the note's own row. Positions 1 to 9 and 21 to 29 set h,
                // and every position that sets b also sets h, so hpos is placed before extra lines
                // are stacked. Positions 10 to 20 get no ledger lines.
                switch (sn.position) {
                    case 1: case 3: case 5: case 7: case 9:
                        h = 1;
                        break;
                    case 2: case 4: case 6: case 8:
                        h = 2;
                        break;
                    case 21: case 23: case 25: case 27: case 29:
                        h = 1;
                        break;
                    case 22: case 24: case 26: case 28:
                        h = 3;
                        break;
                }

                //ligne supp basses frequences
                int b = 0;
                // b is the number of extra ledger lines, each one lineSpacing further from hpos.
                // For example, position 1 stacks 4 lines and position 29 stacks 4 more.
                switch (sn.position) {
                    case 1:
                        b = 4;
                        break;
                    case 2:
                    case 3:
                        b = 3;
                        break;
                    case 4:
                    case 5:
                        b = 2;
                        break;
                    case 6:
                    case 7:
                        b = 1;
                        break;
                    case 23:
                    case 24:
                        b = 1;
                        break;
                    case 25:
                    case 26:
                        b = 2;
                        break;
                    case 27:
                    case 28:
                        b = 3;
                        break;
                    case 29:
                        b = 4;
                        break;
                }
                // 1 = vers le haut (aigu)
                // 2 = vers le bas (basses fréquences)
                // permet d'orienter les lignes supplémentaires et la queue de note.
                int sens = 2;
                // Positions above 14 take sens 1. Extra ledger lines then go toward smaller y, the
                // stem rises from the right of the head, and the fret text sits below.
                if (sn.position > 14) { // si on est au-dessus du si basse octave(haute)
                    sens = 1; // les lignes seront tracées vers le haut
                }
                float x1 = x-lineSpacing;
                float x2 = x+lineSpacing;
                float hpos = 0;
                switch (h) {
                    case 0:
                        break;
                    case 1:
                        hpos = y;
                        canvas.drawLine(x1, hpos, x2, hpos, paint);
                        break;
                    case 2:
                        hpos = y + unitSize;
                        canvas.drawLine(x1, hpos, x2, hpos, paint);
                        break;
                    case 3:
                        hpos = y-unitSize;
                        canvas.drawLine(x1, hpos, x2, hpos, paint);
                        break;
                }
                float bpos = 0;
                if (b > 0) {
                    for (int j = 1; j <= b; j++) {
                        if (sens == 1) {
                            bpos = hpos - j * lineSpacing;
                            canvas.drawLine(x1, bpos, x2, bpos, paint);
                        } else {
                            bpos = hpos + j * lineSpacing;
                            canvas.drawLine(x1, bpos, x2, bpos, paint);
                        }
                    }
                }

                if (!outlineNotes) {
                    // Tracé des queues de notes
                    float stemY = y;
                    float stemX = x + unitSize - 1;
                    if (sens == 1) {
                        yStop = y - 3.5f * lineSpacing;
                        stemX = x + unitSize - 1;
                    } else {
                        stemY = y;
                        yStop = y + 3.5f * lineSpacing;
                        stemX = x - unitSize + 1;
                    }
                    canvas.drawLine(stemX, stemY, stemX, yStop, paint);
                }

                if (!outlineNotes){
                    // Doigté
                    if (sn.marker == 2 && showMarkerTwo) {
                        paint.setColor((ColorResolver.resolve(context,2131034200)));
                        drawFret(canvas, sn, column, sens);
                    }
                    if (sn.marker == 3 && showMarkerThree) {
                        paint.setColor(ColorResolver.resolve(context,2131034202));
                        drawFret(canvas, sn, column, sens);
                    }
                }

                // Affichage des altérations
                if (sn.accidental > 0) {
                    int index = sn.position;
                    if (clef.isBass) {
                        index-=7;
                        if(!outlineNotes) {
                            x = column * columnWidth + 0.2f * columnWidth;
                        } else {
                            // Column parity shifts every other accidental by 0.10 columnWidth so
                            // stacked signs do not overlap.
                            x = columnWidth + 0.25f * columnWidth + (column%2)*0.10f*columnWidth;
                        }
                    } else {
                        if(!outlineNotes) {
                            x = column * columnWidth + 0.45f * columnWidth;
                        } else {
                            x = columnWidth + 0.45f * columnWidth +(column%2)*0.10f*columnWidth;
                        }
                    }

                    // The accidental sits one unitSize below the note head's row.
                    y = index * unitSize + topMargin/2f + unitSize;
                    float coeff = 1; // facteur de déplacement vertical en fonction de l'altération
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTypeface(Typeface.MONOSPACE);
                    if (sn.accidental == 2) {
                        paint.setTextSize(4*unitSize);
                        // The 1.02 factor scales the whole y, so the offset grows down the view.
                        // For example, y 500 becomes 510.
                        coeff = 1.02f;
                        canvas.drawText("\u266F", x, y*coeff, paint);
                    } else {
                        paint.setTextSize(5*unitSize);
                        canvas.drawText("\u266D", x, y*coeff, paint);

                    }
                }
            } else if(!outlineNotes || column == 1){
                drawPlaceholder(canvas,column);
            }
        }
    }

    /**
     * Paramétrage de la portée.
     *
     * @param xDiv facteur de réduction de la largeur de la portée par rapport à la taille de l'écran
     * @param yDiv facteur de réduction de la hauteur de la portée par rapport à la taille de l'écran
     * @param columnCount nombre de colonnes de la portée
     * @param highlightEnabled activation/désactivation du surlignage de ligne
     * @param outlineNotes activation/désactivation de l'affichage des notes entourées
     */
    public void setParametrePortee(float xDiv, float yDiv, int columnCount, boolean highlightEnabled, boolean outlineNotes) {
        // calcul de la taille de la portée
        staffWidth = (int) (screenWidth / xDiv);
        staffHeight = (int) (screenHeight / yDiv);

        this.columnCount = columnCount;
        this.highlightEnabled = highlightEnabled;
        this.outlineNotes = outlineNotes;

        // Spacing depends on the clef held at call time. setClef does not recompute it, so call
        // this again after changing clef.
        if(clef.isBass) {
            // This is integer division, so the fraction is dropped. For example, a bass staff 960
            // high gives 106, not 106.67, and a treble staff gives 960 / 16 = 60.
            lineSpacing = staffHeight / 9;
        } else {
            lineSpacing = staffHeight / 16;
        }

        unitSize = lineSpacing / 2f; // espace entre deux notes
        // This is integer division. For example, a screen 1080 wide with 4 columns gives 1080 / 6
        // = 180.
        columnWidth = screenWidth / (columnCount + 2);

        // For example, a staff 540 wide gives a margin of 54 on each side.
        marginLeft = staffWidth/10;
        topMargin = lineSpacing;
    }

    /**
     * Affichage dans la zone de jeu d'un point d'interrogation afin de symboliser une note a jouer.
     *
     * @param canvas Zone de la view
     */
    public final void drawPlaceholder(Canvas canvas, int column) {
        float x = column*columnWidth + 0.5f*columnWidth;
        int l = 17;
        if(clef.isBass){l=10;}
        float y = l * unitSize + topMargin / 2f;
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(10*unitSize);
        canvas.drawText("?",x,y,paint);
    }

    /**
     * Accesseur de la hauteur de la portée.
     *
     * @return Hauteur de la portée
     */
    public int getStaffHeight() {
        return staffHeight;
    }

    /**
     * Accesseur de la largeur de la portée.
     *
     * @return Largeur de la portée
     */
    public int getStaffWidth() {
        return staffWidth;
    }

    /**
     * Actualisation de la Vue courante.
     */
    public void refresh() {
        invalidate();
    }

    /**
     * Dimensionne la vue à la taille de la portée.
     *
     * @param widthMeasureSpec contrainte de largeur (ignorée)
     * @param heightMeasureSpec contrainte de hauteur (ignorée)
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout constraints are ignored, so the size is whatever the last setParametrePortee
        // produced.
        setMeasuredDimension(staffWidth, staffHeight);
    }

    /**
     * Setter de la clef étudiée.
     *
     * @param clef la clef FA ou SOL
     */
    public void setClef(Clef clef) {
        this.clef=clef;
    }

    /**
     * Remplacer la note affichée par la note proposée en argument.
     *
     * @param note Note à afficher
     */
    public void setNote(StaffNote note) {
        // This requires a non-null list. Nothing is redrawn until refresh is called.
        tabNotes.clear();
        tabNotes.add(note);
    }

    /**
     * Mettre en place la liste de notes spécifiée en argument (remplace la précédente).
     *
     * @param notes Notes à afficher
     */
    public void setTabNote(ArrayList notes) {
        // The list is kept by reference, so later changes by the caller appear at the next draw. A
        // null list stops notes from being drawn and makes setNote throw.
        this.tabNotes = notes;
    }
}
