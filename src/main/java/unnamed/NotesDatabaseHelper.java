/*
 * Defines and migrates an SQLite database of game scores, game settings and a fixed catalogue of
 * chords, with the platform's SQLiteOpenHelper deciding when each hook runs. When a database is
 * first requested through the helper, a new file gets onCreate, and a file whose stored version is
 * below the 12 passed by the constructor gets onUpgrade. onCreate makes the scores and settings
 * tables only if they are absent, but it always drops and rebuilds the chord table and fills it
 * with 84 rows. onUpgrade drops tables depending on the old version and then calls onCreate to
 * rebuild whatever is missing. onCreate must therefore keep working on a database that already
 * holds some of its tables.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps no state of its own beyond the stored context; the base class holds the open database and
 * the version number. onDowngrade is not overridden, so a file whose stored version is above 12
 * fails to open with the base class's default exception.
 */
public class NotesDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Holds the context given to the constructor; the same context also goes to the base class,
     * which uses it to locate the database file.
     */
    public Context context;

    /**
     * Runs inside the platform's open transaction, either for a brand-new file or when onUpgrade
     * calls it. Each CREATE uses IF NOT EXISTS, so repeated calls keep the scores and settings
     * tables and their rows, while the chord table is dropped and refilled every time. Table and
     * column names here also appear as literal strings in the inserts and in onUpgrade, so a
     * rename has to be made in all of them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Scores table: thirteen columns, all NOT NULL except OPTTYPEACCORDS_SCORES, which is the
        // same nullable column that onUpgrade adds with ALTER TABLE, leaving older rows NULL.
        // Under SQLite's affinity rules LONG maps to NUMERIC and DOUBLE to REAL, so
        // DATEHEURE_SCORES and NBSECONDE_SCORES store whole numbers as integers and
        // POURCENTAGE_SCORES holds floating point.
        db.execSQL("CREATE TABLE IF NOT EXISTS notesdemusique_scores (" +
                "ID_SCORES INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "DATEHEURE_SCORES LONG NOT NULL, " +
                "TYPEJEU_SCORES INTEGER NOT NULL, " +
                "MODEJEU_SCORES INTEGER NOT NULL, " +
                "OPTCLEF_SCORES INTEGER NOT NULL, " +
                "OPTNBOCTAVE_SCORES INTEGER NOT NULL, " +
                "OPTNBMINUTECHRONO_SCORES INTEGER NOT NULL, " +
                "NBOK_SCORES INTEGER NOT NULL, " +
                "NBNOK_SCORES INTEGER NOT NULL, " +
                "POURCENTAGE_SCORES DOUBLE NOT NULL, " +
                "NBSECONDE_SCORES LONG NOT NULL, " +
 				"NOMJOUEUR_SCORES TEXT NOT NULL, " +
                "OPTTYPEACCORDS_SCORES INTEGER" +");");
        
        // Settings table: an id plus eleven NOT NULL option columns with no defaults, so any
        // insert must supply all eleven or it fails the constraint. onUpgrade repeats this exact
        // definition in its version 5 step, and both copies have to change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS notesdemusique_parametrejeu (" +
                "ID_PARAMETREJEU INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "TYPEJEU_PARAMETREJEU INTEGER NOT NULL, " +
                "MODEJEU_PARAMETREJEU INTEGER NOT NULL, " +
                "OPTCLEF_PARAMETREJEU INTEGER NOT NULL, " +
                "OPTNBMINUTECHRONO_PARAMETREJEU INTEGER NOT NULL, " +
                "OPTNBOCTAVE_PARAMETREJEU INTEGER NOT NULL, " +
                "OPTPOSNOTEMIN_PARAMETREJEU INTEGER NOT NULL, " +
                "OPTPOSNOTEMAX_PARAMETREJEU INTEGER NOT NULL, " +
                "OPTAIDELIGNECLEF_PARAMETREJEU INTEGER NOT NULL, " +
                "OPTNBNOTEDEFI_PARAMETREJEU INTEGER NOT NULL, " +
                "OPTNBACCORDDEFI_PARAMETREJEU INTEGER NOT NULL, " +
                "OPTTYPEACCORDS_PARAMETREJEU INTEGER NOT NULL " +
                ");");
        
        // Table dédiée aux accords
        db.execSQL("DROP TABLE IF EXISTS ndm_notesdemusique_accord;");
        
        // Because the chord table is dropped just before this, IF NOT EXISTS does not find it and
        // a fresh empty table is made on each call. That keeps the seed rows below from being
        // duplicated when onUpgrade calls onCreate several times in one upgrade. It also restarts
        // the AUTOINCREMENT counter, since SQLite removes a dropped table's sqlite_sequence entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS ndm_notesdemusique_accord (" +
                "ID_ACCORD INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "CODE_ACCORD TEXT NOT NULL, " +
                "FKIDMAITRE_ACCORD INTEGER NOT NULL, " +
                "NOTE_ACCORD INTEGER NOT NULL, " +
                "TYPE_ACCORD INTEGER NOT NULL, " +
 				"RESSOURCE_ACCORD INTEGER NOT NULL " +
                ");");
        
        // Insertion des accords
        // Inserts go through the db handed in by the platform, so they share the transaction that
        // wraps onCreate and onUpgrade. A failure there rolls back the whole create or upgrade.
        SQLiteDatabase sqLiteDatabase = db;
        ContentValues contentValues;

        // One ContentValues object is reused for all 84 rows. Every row puts the same five keys,
        // and each put replaces the previous value, so nothing from an earlier row leaks into a
        // later insert. A new row that skipped one of the keys would silently inherit the previous
        // row's value.
        contentValues = new ContentValues();
        // First group, TYPE_ACCORD 1, codes ending Maj_1. Across all seven groups NOTE_ACCORD runs
        // from 1 for C up to 12 for B in semitone order. Each (NOTE_ACCORD, TYPE_ACCORD) pair and
        // each CODE_ACCORD therefore appears once, though the schema enforces neither.
        contentValues.put("CODE_ACCORD", "C_Maj_1");// Accord DO majeur
        // FKIDMAITRE_ACCORD and RESSOURCE_ACCORD are 0 in every seeded row; both columns are NOT
        // NULL, so they still have to be put.
        contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 1);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
        // insert returns the new row id, or -1 instead of throwing when the row is rejected; the
        // result is not checked, so seeding goes on with the next row. When every insert succeeds
        // on the fresh table, ID_ACCORD equals 12 × (TYPE_ACCORD − 1) + NOTE_ACCORD, so this
        // C_Maj_1 row gets 1.
        sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);


        // From here on no new ContentValues is made. CODE_ACCORD and NOTE_ACCORD change for each
        // row, while the other three keys are put again with the same values.
        contentValues.put("CODE_ACCORD", "C_d_Maj_1");// Accord DO dièse majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 2);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_Maj_1");// Accord RE majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 3);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_d_Maj_1");// Accord RE dièse majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 4);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "E_Maj_1");// Accord MI majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 5);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_Maj_1");// Accord FA majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 6);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_d_Maj_1");// Accord FA dièse majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 7);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_Maj_1");// Accord SOL majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 8);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_d_Maj_1");// Accord SOL dièse majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 9);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_Maj_1");// Accord LA majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 10);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_d_Maj_1");// Accord LA dièse majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 11);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "B_Maj_1");// Accord SI majeur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 12);
        contentValues.put("TYPE_ACCORD", 1);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        // Second group, TYPE_ACCORD 2, codes ending Min_1, with NOTE_ACCORD restarting at 1. By
        // the id formula these rows take ids 13 to 24; for example, A_Min_1 with NOTE_ACCORD 10
        // gets 12 × 1 + 10 = 22.
        contentValues.put("CODE_ACCORD", "C_Min_1");// Accord DO mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 1);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "C_d_Min_1");// Accord DO dièse mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 2);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_Min_1");// Accord RE mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 3);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_d_Min_1");// Accord RE dièse mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 4);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "E_Min_1");// Accord MI mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 5);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_Min_1");// Accord FA mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 6);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_d_Min_1");// Accord FA dièse mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 7);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_Min_1");// Accord SOL mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 8);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_d_Min_1");// Accord SOL dièse mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 9);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_Min_1");// Accord LA mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 10);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_d_Min_1");// Accord LA dièse mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 11);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "B_Min_1");// Accord SI mineur
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 12);
        contentValues.put("TYPE_ACCORD", 2);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);




        // Third group, TYPE_ACCORD 3, codes of the form X_7_1 without Maj or Min, ids 25 to 36.
        // Here the number 3 is tied to the chord kind only through the code string and its
        // comment; TYPE_ACCORD itself is a bare integer.
        contentValues.put("CODE_ACCORD", "C_7_1");// Accord DO 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 1);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "C_d_7_1");// Accord DO dièse 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 2);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_7_1");// Accord RE 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 3);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_d_7_1");// Accord RE dièse 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 4);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "E_7_1");// Accord MI 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 5);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_7_1");// Accord FA 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 6);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_d_7_1");// Accord FA dièse 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 7);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_7_1");// Accord SOL 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 8);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_d_7_1");// Accord SOL dièse 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 9);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_7_1");// Accord LA 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 10);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_d_7_1");// Accord LA dièse 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 11);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "B_7_1");// Accord SI 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 12);
        contentValues.put("TYPE_ACCORD", 3);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);


        // Fourth group, TYPE_ACCORD 4, codes ending Maj_7_1, ids 37 to 48. Compare CODE_ACCORD
        // with = rather than a LIKE prefix. C_Maj_1 and C_Maj_7_1 share the prefix C_Maj, and
        // underscore is itself a LIKE wildcard.
        contentValues.put("CODE_ACCORD", "C_Maj_7_1");// Accord DO Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 1);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "C_d_Maj_7_1");// Accord DO dièse Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 2);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_Maj_7_1");// Accord RE Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 3);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_d_Maj_7_1");// Accord RE dièse Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 4);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "E_Maj_7_1");// Accord MI Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 5);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_Maj_7_1");// Accord FA Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 6);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_d_Maj_7_1");// Accord FA dièse Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 7);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_Maj_7_1");// Accord SOL Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 8);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_d_Maj_7_1");// Accord SOL dièse Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 9);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_Maj_7_1");// Accord LA Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 10);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_d_Maj_7_1");// Accord LA dièse Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 11);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "B_Maj_7_1");// Accord SI Majeur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 12);
        contentValues.put("TYPE_ACCORD", 4);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);


        // Fifth group, TYPE_ACCORD 5, codes ending Min_7_1, ids 49 to 60; the D row with
        // NOTE_ACCORD 3 gets 12 × 4 + 3 = 51.
        contentValues.put("CODE_ACCORD", "C_Min_7_1");// Accord DO Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 1);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "C_d_Min_7_1");// Accord DO dièse Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 2);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_Min_7_1");// Accord RE Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 3);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_d_Min_7_1");// Accord RE dièse Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 4);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "E_Min_7_1");// Accord MI Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 5);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_Min_7_1");// Accord FA Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 6);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_d_Min_7_1");// Accord FA dièse Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 7);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_Min_7_1");// Accord SOL Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 8);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_d_Min_7_1");// Accord SOL dièse Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 9);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_Min_7_1");// Accord LA Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 10);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_d_Min_7_1");// Accord LA dièse Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 11);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "B_Min_7_1");// Accord SI Mineur 7
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 12);
        contentValues.put("TYPE_ACCORD", 5);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);


        // Sixth group, TYPE_ACCORD 6, codes ending Aug_1, again twelve rows with NOTE_ACCORD 1
        // through 12, ids 61 to 72.
        contentValues.put("CODE_ACCORD", "C_Aug_1");// Accord DO Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 1);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "C_d_Aug_1");// Accord DO dièse Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 2);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_Aug_1");// Accord RE Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 3);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_d_Aug_1");// Accord RE dièse Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 4);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "E_Aug_1");// Accord MI Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 5);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_Aug_1");// Accord FA Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 6);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_d_Aug_1");// Accord FA dièse Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 7);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_Aug_1");// Accord SOL Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 8);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_d_Aug_1");// Accord SOL dièse Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 9);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_Aug_1");// Accord LA Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 10);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_d_Aug_1");// Accord LA dièse Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 11);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "B_Aug_1");// Accord SI Augmenté
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 12);
        contentValues.put("TYPE_ACCORD", 6);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);


        // Seventh and last group, TYPE_ACCORD 7, codes ending Dim_1, ids 73 to 84. In the finished
        // table TYPE_ACCORD spans 1 to 7 and NOTE_ACCORD spans 1 to 12.
        contentValues.put("CODE_ACCORD", "C_Dim_1");// Accord DO Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 1);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "C_d_Dim_1");// Accord DO dièse Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 2);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_Dim_1");// Accord RE Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 3);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "D_d_Dim_1");// Accord RE dièse Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 4);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "E_Dim_1");// Accord MI Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 5);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_Dim_1");// Accord FA Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 6);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "F_d_Dim_1");// Accord FA dièse Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 7);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_Dim_1");// Accord SOL Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 8);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "G_d_Dim_1");// Accord SOL dièse Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 9);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_Dim_1");// Accord LA Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 10);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "A_d_Dim_1");// Accord LA dièse Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 11);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
		sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

        contentValues.put("CODE_ACCORD", "B_Dim_1");// Accord SI Diminué
		contentValues.put("FKIDMAITRE_ACCORD", 0);
        contentValues.put("NOTE_ACCORD", 12);
        contentValues.put("TYPE_ACCORD", 7);
		contentValues.put("RESSOURCE_ACCORD", 0);
                // Last of the 84 inserts, B_Dim_1, with id 12 × 6 + 12 = 84. A chord added after
                // it takes the next free id, 85. One added earlier shifts the id of every later
                // row by one, and the formula no longer holds for those rows.
                sqLiteDatabase.insert("ndm_notesdemusique_accord", null, contentValues);

    }



	/**
	 * Called by the platform with the stored version and 12 when a file older than 12 is opened.
	 * The steps are separate ifs, not else-ifs, so every step whose bound exceeds oldVersion runs,
	 * lowest first. For example, oldVersion 10 runs only the steps for below 11 and below 12,
	 * while oldVersion 3 runs all seven.
	 */
	@Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Below 4: every table is dropped, which deletes all saved scores and settings. onCreate
		// then rebuilds the three tables, empty except for the chord seed.
		if (oldVersion < 4) {
			db.execSQL("DROP TABLE IF EXISTS notesdemusique_scores;");
			db.execSQL("DROP TABLE IF EXISTS notesdemusique_parametrejeu;");
			db.execSQL("DROP TABLE IF EXISTS ndm_notesdemusique_accord;");

	        onCreate(db);
	    }
    	
		// Below 5: the settings table is replaced with a definition identical to onCreate's, which
		// discards saved settings; scores and chords are left as they are.
		if (oldVersion < 5) {
			db.execSQL("DROP TABLE IF EXISTS notesdemusique_parametrejeu;");
			
			db.execSQL("CREATE TABLE IF NOT EXISTS notesdemusique_parametrejeu (" +
	                "ID_PARAMETREJEU INTEGER PRIMARY KEY AUTOINCREMENT, " +
	                "TYPEJEU_PARAMETREJEU INTEGER NOT NULL, " +
	                "MODEJEU_PARAMETREJEU INTEGER NOT NULL, " +
	                "OPTCLEF_PARAMETREJEU INTEGER NOT NULL, " +
	                "OPTNBMINUTECHRONO_PARAMETREJEU INTEGER NOT NULL, " +
	                "OPTNBOCTAVE_PARAMETREJEU INTEGER NOT NULL, " +
	                "OPTPOSNOTEMIN_PARAMETREJEU INTEGER NOT NULL, " +
	                "OPTPOSNOTEMAX_PARAMETREJEU INTEGER NOT NULL, " +
	                "OPTAIDELIGNECLEF_PARAMETREJEU INTEGER NOT NULL, " +
	                "OPTNBNOTEDEFI_PARAMETREJEU INTEGER NOT NULL, " +
	                "OPTNBACCORDDEFI_PARAMETREJEU INTEGER NOT NULL, " +
					"OPTTYPEACCORDS_PARAMETREJEU INTEGER NOT NULL " +
	                ");");
		}
    	
		// Below 6: the same full reset as the step below 4, so any file older than 6 loses its
		// scores here. This is why the later ALTER TABLE step is skipped for such files.
		if (oldVersion < 6) {
			db.execSQL("DROP TABLE IF EXISTS notesdemusique_scores;");
			db.execSQL("DROP TABLE IF EXISTS notesdemusique_parametrejeu;");
			db.execSQL("DROP TABLE IF EXISTS ndm_notesdemusique_accord;");

	        onCreate(db);
	    }
    	
		// Below 7: only the chord table is dropped. In onCreate the scores and settings tables
		// already exist and are skipped, and the chords are reseeded with all 84 rows.
		if (oldVersion < 7) {
			db.execSQL("DROP TABLE IF EXISTS ndm_notesdemusique_accord;");
	        onCreate(db);
	    }
    	
		// Below 10: the same chord-only rebuild as below 7. For oldVersion 7, 8 or 9 this is the
		// first step that runs.
		if (oldVersion < 10) {
			db.execSQL("DROP TABLE IF EXISTS ndm_notesdemusique_accord;");
	        onCreate(db);
	    }
    	
		// Below 11: the settings table is dropped, and onCreate recreates it empty with the
		// current eleven option columns. The chord table is rebuilt too, because onCreate always
		// rebuilds it.
		if (oldVersion < 11) {
			db.execSQL("DROP TABLE IF EXISTS notesdemusique_parametrejeu;");
	        onCreate(db);
	    }

		// Below 12: the settings table is rebuilt once more, and the scores table gets
		// OPTTYPEACCORDS_SCORES while keeping its rows.
		if (oldVersion < 12) {
			db.execSQL("DROP TABLE IF EXISTS notesdemusique_parametrejeu;");
			// Below version 6 the scores table was recreated above and already has the column
			if (oldVersion >= 6) {
				// Example: oldVersion 9 reaches this line with a scores table that no earlier step
				// of this call dropped, so the column is added here and existing rows read NULL in
				// it. INT and INTEGER both give integer affinity, matching onCreate's definition.
				// If the column were already present, SQLite would reject the ALTER with a
				// duplicate-column error and the whole upgrade would roll back.
				db.execSQL("ALTER TABLE notesdemusique_scores ADD Column OPTTYPEACCORDS_SCORES INT");
			}
	        // onCreate now finds the scores table present and keeps it, creates the settings table
	        // afresh and reseeds the chords. Every upgrade path thus ends with the same tables and
	        // columns that a new install gets.
	        onCreate(db);
	    }
    }

	/**
	 * Only sets up the helper: the base class does not open or create the file until a database is
	 * first requested, and that is when onCreate or onUpgrade runs.
	 */
	public NotesDatabaseHelper(Context context, SQLiteDatabase.CursorFactory factory) {
		// Fixes the file name and schema version 12. Raising the version requires a matching if
		// (oldVersion < n) step in onUpgrade, or existing installs keep their current tables
		// unchanged. A null factory selects the default cursor.
		super(context, "notesdemusique.db", factory, 12);
		this.context = context;
    }
}
