/*
 * Runs a whole phone program on one background thread: a menu loop lets the user type an element
 * symbol, fills a set of static strings from hard-coded tables for that symbol, and draws them as
 * a scrollable text page on the canvas. run calls runProgram, which works by polling. It sleeps in
 * 100 ms steps, compares MainMidlet.LC with the command it waits for, and reads lastKeyCode or
 * heldKey, which keyPressed and keyReleased set from the UI thread. Every value lives in a static
 * field, so each lookup overwrites the one before. paint only copies screenImage, while runProgram
 * draws through graphics and then forces a repaint; canvas, graphics and screenImage are read but
 * never assigned in this class.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Serves both as the Canvas that shows the splash and the result page and as the Runnable whose
 * run drives every screen. The instance methods only paint and record keys. All program logic sits
 * in the static runProgram, which reaches this instance only through the static canvas field.
 */
public class PeriodicTableCanvas extends Canvas implements Runnable {
    public static Random random;
    /**
     * Image that paint copies to the screen on each repaint. This class never assigns it, so it
     * has to be set before the first repaint, or paint has nothing valid to draw.
     */
    public static Image screenImage;
    /**
     * The canvas that runProgram repaints, makes current and stores in MainMidlet.CD. runProgram
     * is static, so this field is its only path to the instance, and it must be set before run
     * starts.
     */
    public static PeriodicTableCanvas canvas;
    /**
     * Drawing target for the splash, backdrops, text rows and error message. Each drawing step is
     * followed by canvas.repaint and serviceRepaints, so what is drawn here is pushed through
     * paint before the program goes on.
     */
    public static Graphics graphics;
    /**
     * Latest key code from keyPressed, kept until a reader clears it. The main-menu wait reads it
     * and sets it back to 0 in the same pass, so one press of 5 is acted on once, and older
     * presses are dropped at each poll.
     */
    public static int lastKeyCode;
    /**
     * Code of the key held down now, or 0 once it is released. The result view reads it on every
     * pass without waiting for a new press, so holding 2 or 8 scrolls one step per pass and
     * holding 0 ends the view.
     */
    public static int heldKey;
    public static int[] itemCodes;
    /**
     * Index returned by List.append for the first menu entry, which leads to the symbol lookup.
     * but2, but3 and but4 hold the indices of the later entries, and getSelectedIndex is compared
     * with each of them to choose the branch.
     */
    public static int but1;
    /**
     * Text the user typed, used unchanged as the key for every table. Each table compares it with
     * compareTo, which returns 0 only for an identical string, so case and extra spaces both
     * matter.
     */
    public static String symbol;
    /**
     * Atomic mass text for the matched symbol, shown in its own row. It is only drawn and never
     * parsed, so the one value with a decimal point ("35.5") causes no trouble, and it stays empty
     * when no entry matches.
     */
    public static String ar;
    /**
     * Element name text for the matched symbol, drawn as stored at x 60 in the name row, including
     * any trailing space the table entry has.
     */
    public static String elementName;
    public static int but2;
    public static int but3;
    public static int but4;
    /**
     * Select command on the main list. The menu wait ends when the command read back is this very
     * object, so a command with the same label but created elsewhere would not count.
     */
    public static Command show;
    /**
     * The command most recently taken from MainMidlet.LC. After the final wait of a round it holds
     * either menu or exit, and the outer do-while tests it to decide whether another round starts.
     */
    public static Command clicked;
    /**
     * Command whose selection in the final wait of a round ends the outer loop and leads to
     * destroyApp.
     */
    public static Command exit;
    /**
     * Place of the symbol in the second ranked table, "1" to "20". epr and ent hold the neighbour
     * texts drawn on either side of the symbol, for example "Cl <" and "> F" for "O".
     */
    public static String en;
    public static String epr;
    public static String ent;
    /**
     * Command that, when taken in the final wait of a round, starts a new round with a fresh main
     * list.
     */
    public static Command menu;
    /**
     * Group label chosen from pn. The first three labels begin with "s-", "d-" and "p-", and two
     * more lists give other labels. It stays empty when pn is empty or is in none of the five
     * lists.
     */
    public static String gr;
    /**
     * Copy of heldKey taken at the start of each pass of the result view. The two scroll checks
     * use this copy, so a key change during drawing does not affect this pass's scroll step.
     */
    public static int key;
    public static int menutype;
    /**
     * OK command placed on the input form. The input wait compares each command it reads with this
     * object and leaves the wait only on a match.
     */
    public static Command okcommand;
    public static int namefield;
    /**
     * Place of the symbol in the first ranked table, "1" to "25". pr and nt hold the texts drawn
     * to its left and right, for example "Rb <" and "> Ba" for "K".
     */
    public static String rank;
    /**
     * Holds "metal" for exactly the 25 atomic numbers whose symbols appear in the first ranked
     * table, and the empty string otherwise. The result view uses it to choose between the extra
     * line and the first ranked block, or the second ranked block.
     */
    public static String nam;
    public static String nt;
    public static String nee;
    public static String pn;
    public static String pr;
    public static String title;
    /**
     * Valence text "(I)", "(II)" or "(III)" drawn at x 75, just after the symbol in the symbol
     * row. It stays empty for any number in none of the three lists.
     */
    public static String val;
    /**
     * Top of the row being drawn. Each pass starts it at the scroll offset, which is 0 or a
     * negative multiple of 15, and every row adds 15 to it.
     */
    public static int y;
    /**
     * Scroll offset saved at the start of a pass, so that y can be rewound after the drawing has
     * moved it down the page.
     */
    public static int y1;
    /**
     * Row position reached when a pass has drawn everything. The scroll-down check compares it
     * with 30 to tell whether text still lies below the visible part.
     */
    public static int y2;

    /**
     * Copies screenImage with anchor 20, which is Graphics.TOP | Graphics.LEFT (16 + 4), so the
     * image's top-left corner sits at 0,0. Nothing else is drawn here, so every screen change has
     * to go into the image first.
     */
    public void paint(Graphics g) {
        g.drawImage(screenImage, 0, 0, 20);
    }

    /**
     * Runs the whole program on the calling thread. Any exception from runProgram, including a
     * missing image or an interrupted sleep, ends this method with no message, and no further
     * screens follow.
     */
    public void run() {
        try {
            runProgram();
        } catch (Exception e) {
        }

    }

    /**
     * Called by the system on each key press. Writing the code to both fields lets the menu wait
     * consume lastKeyCode while heldKey stays set until the key is released.
     */
    public void keyPressed(int keyCode) {
        lastKeyCode = keyCode;
        heldKey = keyCode;
    }

    /**
     * Clears only heldKey, so a press stored in lastKeyCode outlives the release until the menu
     * wait reads and clears it.
     */
    public void keyReleased(int keyCode) {
        heldKey = 0;
    }

    /**
     * Drives every screen in order: a splash, then rounds of main menu, chosen action and a wait
     * for return or exit. The loop ends on the exit command or on the fourth menu entry, and
     * destroyApp(true) follows. Anything thrown by sleep, image loading or the UI calls propagates
     * to run.
     */
    public static void runProgram() throws Exception {
        // Resets all shared state, so a run starts with empty result strings, no recorded keys and
        // a scroll offset of 0.
        random = new Random();
        itemCodes = new int[25];
        lastKeyCode = 0;
        heldKey = 0;
        but1 = 0;
        but2 = 0;
        but3 = 0;
        but4 = 0;
        // These commands have empty labels and none of them is added to a screen. show, menu, exit
        // and okcommand are replaced by labelled commands before use, and clicked is overwritten
        // by the first poll.
        show = new Command(new String(), Command.SCREEN, 1);
        clicked = new Command(new String(), Command.SCREEN, 1);
        exit = new Command(new String(), Command.SCREEN, 1);
        menu = new Command(new String(), Command.SCREEN, 1);
        title = new String();
        menutype = 0;
        okcommand = new Command(new String(), Command.SCREEN, 1);
        namefield = 0;
        symbol = new String();
        pn = new String();
        ar = new String();
        gr = new String();
        elementName = new String();
        rank = new String();
        pr = new String();
        nt = new String();
        en = new String();
        epr = new String();
        ent = new String();
        nam = new String();
        nee = new String();
        key = 0;
        val = new String();
        y = 0;
        y1 = 0;
        y2 = 0;
        // Splash: the logo is drawn and pushed out with repaint followed by serviceRepaints, which
        // returns once pending paints are done. It is held for two seconds, and only then is the
        // canvas made current.
        graphics.drawImage(Image.createImage("/logo.png"), 0, 0, 20);
        canvas.repaint();
        canvas.serviceRepaints();
        Thread.sleep(2000L);
        // The canvas is also stored in MainMidlet.CD, because later steps add and remove commands
        // on whatever CD holds at the time.
        Display.getDisplay(MainMidlet.instance).setCurrent(canvas);
        MainMidlet.CD = canvas;

        // One pass per menu round. The loop repeats while the command taken in the last wait is
        // not exit, and the fourth entry leaves it earlier through the break below.
        do {
            // A new implicit list is built in every round, so the four appends always go into an
            // empty list and return the indices 0 to 3, which but1 to but4 record.
            MainMidlet.L = new List("\u0413\u043b\u0430\u0432\u043d\u043e\u0435 \u041c\u0435\u043d\u044e", List.IMPLICIT);
            // The list becomes the current screen and is also stored in CD, so the show command
            // added below goes onto the list.
            Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.L);
            MainMidlet.CD = MainMidlet.L;
            MainMidlet.L.setCommandListener(MainMidlet.instance);
            but1 = MainMidlet.L.append("\u041d\u0430\u0439\u0442\u0438 \u0435\u043b\u0435\u043c\u0435\u043d\u0442", null);
            but2 = MainMidlet.L.append("\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f", null);
            but3 = MainMidlet.L.append("About", null);
            but4 = MainMidlet.L.append("\u0412\u044b\u0439\u0442\u0438", null);
            // Labelled select command, created anew in each round together with the list it is
            // added to.
            show = new Command("\u0412\u044b\u0431\u0440\u0430\u0442\u044c", Command.SCREEN, 1);
            MainMidlet.CD.addCommand(show);

            boolean showClicked;
            int pressedKey;
            // wait for the select command or the '5' key
            do {
                // Sleeps first, then reads LC and sets it to null in the same pass, so each
                // command is acted on once. The bitwise | in the loop test evaluates both sides,
                // but it gives the same result as ||. A 5 key pressed while the list is showing
                // also ends the wait.
                Thread.sleep(100L);
                clicked = MainMidlet.LC;
                MainMidlet.LC = null;
                showClicked = clicked == show;
                pressedKey = lastKeyCode;
                lastKeyCode = 0;
            } while(!(showClicked | pressedKey == KEY_NUM5));

            // The selection checks are separate ifs, but the four indices differ, so at most one
            // branch runs per round. getSelectedIndex returns the entry that was highlighted when
            // the wait ended.
            if (MainMidlet.L.getSelectedIndex() == but1) {
                // The backdrop is drawn into the canvas image before the form is shown, so the
                // canvas already holds it when it comes back after input.
                graphics.drawImage(Image.createImage("/1.png"), 0, 0, 20);
                // A new OK command is created for each lookup and compared by identity in the wait
                // below.
                okcommand = new Command("OK", Command.OK, 1);
                // The previous lookup's field is taken off F, now that F is hidden, so the form
                // holds one field. namefield keeps the value returned here; getText below is
                // called with it to read what was entered. The field goes on F before F is shown,
                // so that the form gives it the focus and the keys reach it.
                MainMidlet.F.deleteAll();
                namefield = TextInputHelper.addTextField("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0435\u043b\u0435\u043c\u0435\u043d\u0442", "", 20, TextField.ANY);
                Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.F);
                MainMidlet.CD = MainMidlet.F;
                MainMidlet.CD.addCommand(okcommand);
                canvas.repaint();
                canvas.serviceRepaints();

                // Waits only for OK. Any other command read from LC is dropped, because LC is set
                // to null on every pass.
                while (true) {
                    Command command = MainMidlet.LC;
                    MainMidlet.LC = null;
                    if (command == okcommand) {
                        break;
                    }
                    Thread.sleep(100L);
                }

                // The command is taken off F again, so the next lookup shows one OK.
                MainMidlet.CD.removeCommand(okcommand);
                // The typed text is copied into symbol. Matching below is exact, so "fe", "FE" or
                // "Fe " finds nothing and leads to the error message.
                String text = TextInputHelper.getText(namefield);
                symbol = new String(text);
                // clear the values of the previous lookup
                ar = new String();
                // pn has to start empty: the error check after the tables tells a failed match by
                // pn still being the empty string.
                pn = new String();
                elementName = new String();
                gr = new String();
                nam = new String();
                nee = new String();
                val = new String();
                rank = new String();
                pr = new String();
                nt = new String();
                en = new String();
                epr = new String();
                ent = new String();
                // The backdrop is redrawn and pushed to the canvas before the tables run, while
                // the form is still the current screen.
                graphics.drawImage(Image.createImage("/1.png"), 0, 0, 20);
                canvas.repaint();
                canvas.serviceRepaints();
                Thread.sleep(1L);
                // First table: symbol to atomic mass ar and atomic number pn, with one independent
                // if per element for numbers 1 to 109. !(compareTo != 0) holds only when the
                // strings are equal. Each symbol appears once, so at most one block assigns; for
                // example "Fe" sets ar "56" and pn "26". pn is stored as text, and every later
                // table matches on that exact text.
                if (!(symbol.compareTo("H") != 0)) {
                    ar = new String("1");
                    pn = new String("1");
                }

                if (!(symbol.compareTo("He") != 0)) {
                    ar = new String("4");
                    pn = new String("2");
                }

                if (!(symbol.compareTo("Li") != 0)) {
                    ar = new String("6");
                    pn = new String("3");
                }

                if (!(symbol.compareTo("Be") != 0)) {
                    ar = new String("9");
                    pn = new String("4");
                }

                if (!(symbol.compareTo("B") != 0)) {
                    ar = new String("11");
                    pn = new String("5");
                }

                if (!(symbol.compareTo("C") != 0)) {
                    ar = new String("12");
                    pn = new String("6");
                }

                if (!(symbol.compareTo("N") != 0)) {
                    ar = new String("14");
                    pn = new String("7");
                }

                if (!(symbol.compareTo("O") != 0)) {
                    ar = new String("16");
                    pn = new String("8");
                }

                if (!(symbol.compareTo("F") != 0)) {
                    ar = new String("19");
                    pn = new String("9");
                }

                if (!(symbol.compareTo("Ne") != 0)) {
                    ar = new String("20");
                    pn = new String("10");
                }

                if (!(symbol.compareTo("Na") != 0)) {
                    ar = new String("23");
                    pn = new String("11");
                }

                if (!(symbol.compareTo("Mg") != 0)) {
                    ar = new String("24");
                    pn = new String("12");
                }

                if (!(symbol.compareTo("Al") != 0)) {
                    ar = new String("27");
                    pn = new String("13");
                }

                if (!(symbol.compareTo("Si") != 0)) {
                    ar = new String("28");
                    pn = new String("14");
                }

                if (!(symbol.compareTo("P") != 0)) {
                    ar = new String("31");
                    pn = new String("15");
                }

                if (!(symbol.compareTo("S") != 0)) {
                    ar = new String("32");
                    pn = new String("16");
                }

                if (!(symbol.compareTo("Cl") != 0)) {
                    // This is the only mass written with a decimal point. ar is only drawn, so the
                    // text needs no numeric format.
                    ar = new String("35.5");
                    pn = new String("17");
                }

                if (!(symbol.compareTo("Ar") != 0)) {
                    ar = new String("40");
                    pn = new String("18");
                }

                if (!(symbol.compareTo("K") != 0)) {
                    ar = new String("39");
                    pn = new String("19");
                }

                if (!(symbol.compareTo("Ca") != 0)) {
                    ar = new String("40");
                    pn = new String("20");
                }

                if (!(symbol.compareTo("Sc") != 0)) {
                    ar = new String("45");
                    pn = new String("21");
                }

                if (!(symbol.compareTo("Ti") != 0)) {
                    ar = new String("48");
                    pn = new String("22");
                }

                if (!(symbol.compareTo("V") != 0)) {
                    ar = new String("51");
                    pn = new String("23");
                }

                if (!(symbol.compareTo("Cr") != 0)) {
                    ar = new String("52");
                    pn = new String("24");
                }

                if (!(symbol.compareTo("Mn") != 0)) {
                    ar = new String("55");
                    pn = new String("25");
                }

                if (!(symbol.compareTo("Fe") != 0)) {
                    ar = new String("56");
                    pn = new String("26");
                }

                if (!(symbol.compareTo("Co") != 0)) {
                    ar = new String("59");
                    pn = new String("27");
                }

                if (!(symbol.compareTo("Ni") != 0)) {
                    ar = new String("59");
                    pn = new String("28");
                }

                if (!(symbol.compareTo("Cu") != 0)) {
                    ar = new String("64");
                    pn = new String("29");
                }

                if (!(symbol.compareTo("Zn") != 0)) {
                    ar = new String("65");
                    pn = new String("30");
                }

                if (!(symbol.compareTo("Ga") != 0)) {
                    ar = new String("70");
                    pn = new String("31");
                }

                if (!(symbol.compareTo("Ge") != 0)) {
                    ar = new String("73");
                    pn = new String("32");
                }

                if (!(symbol.compareTo("As") != 0)) {
                    ar = new String("75");
                    pn = new String("33");
                }

                if (!(symbol.compareTo("Se") != 0)) {
                    ar = new String("79");
                    pn = new String("34");
                }

                if (!(symbol.compareTo("Br") != 0)) {
                    ar = new String("80");
                    pn = new String("35");
                }

                if (!(symbol.compareTo("Kr") != 0)) {
                    ar = new String("84");
                    pn = new String("36");
                }

                if (!(symbol.compareTo("Rb") != 0)) {
                    ar = new String("85");
                    pn = new String("37");
                }

                if (!(symbol.compareTo("Sr") != 0)) {
                    ar = new String("88");
                    pn = new String("38");
                }

                if (!(symbol.compareTo("Y") != 0)) {
                    ar = new String("89");
                    pn = new String("39");
                }

                if (!(symbol.compareTo("Zr") != 0)) {
                    ar = new String("91");
                    pn = new String("40");
                }

                if (!(symbol.compareTo("Nb") != 0)) {
                    ar = new String("93");
                    pn = new String("41");
                }

                if (!(symbol.compareTo("Mo") != 0)) {
                    ar = new String("96");
                    pn = new String("42");
                }

                // Single-letter and two-letter symbols never collide under exact comparison: "Tc"
                // does not match "T…" entries, and "C" matches only its own block, not "Ca" or
                // "Cl".
                if (!(symbol.compareTo("Tc") != 0)) {
                    ar = new String("99");
                    pn = new String("43");
                }

                if (!(symbol.compareTo("Ru") != 0)) {
                    ar = new String("101");
                    pn = new String("44");
                }

                if (!(symbol.compareTo("Rh") != 0)) {
                    ar = new String("103");
                    pn = new String("45");
                }

                if (!(symbol.compareTo("Pd") != 0)) {
                    ar = new String("106");
                    pn = new String("46");
                }

                if (!(symbol.compareTo("Ag") != 0)) {
                    ar = new String("108");
                    pn = new String("47");
                }

                if (!(symbol.compareTo("Cd") != 0)) {
                    ar = new String("112");
                    pn = new String("48");
                }

                if (!(symbol.compareTo("In") != 0)) {
                    ar = new String("115");
                    pn = new String("49");
                }

                if (!(symbol.compareTo("Sn") != 0)) {
                    ar = new String("119");
                    pn = new String("50");
                }

                if (!(symbol.compareTo("Sb") != 0)) {
                    ar = new String("122");
                    pn = new String("51");
                }

                if (!(symbol.compareTo("Te") != 0)) {
                    ar = new String("128");
                    pn = new String("52");
                }

                // "I" and "In" are separate keys. compareTo with "I" returns nonzero for "In"
                // because the lengths differ.
                if (!(symbol.compareTo("I") != 0)) {
                    ar = new String("127");
                    pn = new String("53");
                }

                if (!(symbol.compareTo("Xe") != 0)) {
                    ar = new String("131");
                    pn = new String("54");
                }

                if (!(symbol.compareTo("Cs") != 0)) {
                    ar = new String("133");
                    pn = new String("55");
                }

                if (!(symbol.compareTo("Ba") != 0)) {
                    ar = new String("137");
                    pn = new String("56");
                }

                if (!(symbol.compareTo("La") != 0)) {
                    ar = new String("139");
                    pn = new String("57");
                }

                if (!(symbol.compareTo("Ce") != 0)) {
                    ar = new String("140");
                    pn = new String("58");
                }

                if (!(symbol.compareTo("Pr") != 0)) {
                    ar = new String("141");
                    pn = new String("59");
                }

                if (!(symbol.compareTo("Nd") != 0)) {
                    ar = new String("144");
                    pn = new String("60");
                }

                if (!(symbol.compareTo("Pm") != 0)) {
                    ar = new String("147");
                    pn = new String("61");
                }

                if (!(symbol.compareTo("Sm") != 0)) {
                    ar = new String("150");
                    pn = new String("62");
                }

                if (!(symbol.compareTo("Eu") != 0)) {
                    ar = new String("152");
                    pn = new String("63");
                }

                if (!(symbol.compareTo("Gd") != 0)) {
                    ar = new String("157");
                    pn = new String("64");
                }

                if (!(symbol.compareTo("Tb") != 0)) {
                    ar = new String("159");
                    pn = new String("65");
                }

                if (!(symbol.compareTo("Dy") != 0)) {
                    ar = new String("163");
                    pn = new String("66");
                }

                if (!(symbol.compareTo("Ho") != 0)) {
                    ar = new String("165");
                    pn = new String("67");
                }

                if (!(symbol.compareTo("Er") != 0)) {
                    ar = new String("167");
                    pn = new String("68");
                }

                if (!(symbol.compareTo("Tm") != 0)) {
                    ar = new String("169");
                    pn = new String("69");
                }

                if (!(symbol.compareTo("Yb") != 0)) {
                    ar = new String("173");
                    pn = new String("70");
                }

                if (!(symbol.compareTo("Lu") != 0)) {
                    ar = new String("175");
                    pn = new String("71");
                }

                if (!(symbol.compareTo("Hf") != 0)) {
                    ar = new String("178");
                    pn = new String("72");
                }

                if (!(symbol.compareTo("Ta") != 0)) {
                    ar = new String("181");
                    pn = new String("73");
                }

                if (!(symbol.compareTo("W") != 0)) {
                    ar = new String("184");
                    pn = new String("74");
                }

                if (!(symbol.compareTo("Re") != 0)) {
                    ar = new String("186");
                    pn = new String("75");
                }

                if (!(symbol.compareTo("Os") != 0)) {
                    ar = new String("190");
                    pn = new String("76");
                }

                if (!(symbol.compareTo("Ir") != 0)) {
                    ar = new String("192");
                    pn = new String("77");
                }

                if (!(symbol.compareTo("Pt") != 0)) {
                    ar = new String("195");
                    pn = new String("78");
                }

                if (!(symbol.compareTo("Au") != 0)) {
                    ar = new String("197");
                    pn = new String("79");
                }

                if (!(symbol.compareTo("Hg") != 0)) {
                    ar = new String("201");
                    pn = new String("80");
                }

                if (!(symbol.compareTo("Tl") != 0)) {
                    ar = new String("204");
                    pn = new String("81");
                }

                if (!(symbol.compareTo("Pb") != 0)) {
                    ar = new String("207");
                    pn = new String("82");
                }

                if (!(symbol.compareTo("Bi") != 0)) {
                    ar = new String("209");
                    pn = new String("83");
                }

                if (!(symbol.compareTo("Po") != 0)) {
                    ar = new String("209");
                    pn = new String("84");
                }

                if (!(symbol.compareTo("At") != 0)) {
                    ar = new String("210");
                    pn = new String("85");
                }

                if (!(symbol.compareTo("Rn") != 0)) {
                    ar = new String("222");
                    pn = new String("86");
                }

                if (!(symbol.compareTo("Fr") != 0)) {
                    ar = new String("223");
                    pn = new String("87");
                }

                if (!(symbol.compareTo("Ra") != 0)) {
                    ar = new String("226");
                    pn = new String("88");
                }

                if (!(symbol.compareTo("Ac") != 0)) {
                    ar = new String("227");
                    pn = new String("89");
                }

                if (!(symbol.compareTo("Th") != 0)) {
                    ar = new String("232");
                    pn = new String("90");
                }

                if (!(symbol.compareTo("Pa") != 0)) {
                    ar = new String("231");
                    pn = new String("91");
                }

                if (!(symbol.compareTo("U") != 0)) {
                    ar = new String("238");
                    pn = new String("92");
                }

                if (!(symbol.compareTo("Np") != 0)) {
                    ar = new String("237");
                    pn = new String("93");
                }

                if (!(symbol.compareTo("Pu") != 0)) {
                    ar = new String("244");
                    pn = new String("94");
                }

                if (!(symbol.compareTo("Am") != 0)) {
                    ar = new String("243");
                    pn = new String("95");
                }

                if (!(symbol.compareTo("Cm") != 0)) {
                    ar = new String("247");
                    pn = new String("96");
                }

                if (!(symbol.compareTo("Bk") != 0)) {
                    ar = new String("247");
                    pn = new String("97");
                }

                if (!(symbol.compareTo("Cf") != 0)) {
                    ar = new String("249");
                    pn = new String("98");
                }

                if (!(symbol.compareTo("Es") != 0)) {
                    ar = new String("252");
                    pn = new String("99");
                }

                if (!(symbol.compareTo("Fm") != 0)) {
                    ar = new String("257");
                    pn = new String("100");
                }

                if (!(symbol.compareTo("Md") != 0)) {
                    ar = new String("258");
                    pn = new String("101");
                }

                if (!(symbol.compareTo("No") != 0)) {
                    ar = new String("259");
                    pn = new String("102");
                }

                if (!(symbol.compareTo("Lr") != 0)) {
                    ar = new String("260");
                    pn = new String("103");
                }

                if (!(symbol.compareTo("Rf") != 0)) {
                    ar = new String("261");
                    pn = new String("104");
                }

                if (!(symbol.compareTo("Db") != 0)) {
                    ar = new String("262");
                    pn = new String("105");
                }

                if (!(symbol.compareTo("Sg") != 0)) {
                    ar = new String("263");
                    pn = new String("106");
                }

                if (!(symbol.compareTo("Bh") != 0)) {
                    ar = new String("262");
                    pn = new String("107");
                }

                // The symbol for number 108 is matched as the two letters "Hn", so only that exact
                // input reaches pn "108".
                if (!(symbol.compareTo("Hn") != 0)) {
                    ar = new String("265");
                    pn = new String("108");
                }

                if (!(symbol.compareTo("Mt") != 0)) {
                    ar = new String("266");
                    pn = new String("109");
                }

                // Second table: the same symbols map to elementName. It is independent of the
                // first table, so a symbol found there always finds a name here too, since both
                // tables hold the same 109 symbols.
                if (!(symbol.compareTo("H") != 0)) {
                    elementName = new String("\u0413\u0438\u0434\u0440\u043e\u0433\u0435\u043d ");
                }

                if (!(symbol.compareTo("He") != 0)) {
                    elementName = new String("\u0413\u0435\u043b\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Li") != 0)) {
                    elementName = new String("\u041b\u0438\u0442\u0438\u0439");
                }

                if (!(symbol.compareTo("Be") != 0)) {
                    elementName = new String("\u0411\u0435\u0440\u0438\u043b\u0438\u0439 ");
                }

                if (!(symbol.compareTo("B") != 0)) {
                    elementName = new String("\u0411op ");
                }

                if (!(symbol.compareTo("C") != 0)) {
                    elementName = new String("Kap\u0431o\u043d ");
                }

                if (!(symbol.compareTo("N") != 0)) {
                    elementName = new String("H\u0438\u0442po\u0433e\u043d ");
                }

                if (!(symbol.compareTo("O") != 0)) {
                    elementName = new String("\u041e\u043a\u0441\u0438\u0433\u0435\u043d ");
                }

                if (!(symbol.compareTo("F") != 0)) {
                    elementName = new String("\u0424\u043b\u0443\u043e\u0440 ");
                }

                if (!(symbol.compareTo("Ne") != 0)) {
                    elementName = new String("Heo\u043d");
                }

                if (!(symbol.compareTo("Na") != 0)) {
                    elementName = new String("Ha\u0442p\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Mg") != 0)) {
                    elementName = new String("Ma\u0433\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Al") != 0)) {
                    elementName = new String("\u0410\u043b\u044e\u043c\u0438\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Si") != 0)) {
                    elementName = new String("\u0421\u0438\u043b\u0438\u0446\u0438\u0439 ");
                }

                if (!(symbol.compareTo("P") != 0)) {
                    elementName = new String("\u0424oc\u0444op ");
                }

                if (!(symbol.compareTo("S") != 0)) {
                    elementName = new String("Cy\u043b\u044c\u0444yp ");
                }

                if (!(symbol.compareTo("Cl") != 0)) {
                    elementName = new String("X\u043bop ");
                }

                if (!(symbol.compareTo("Ar") != 0)) {
                    elementName = new String("\u0410p\u0433o\u043d");
                }

                if (!(symbol.compareTo("K") != 0)) {
                    elementName = new String("Ka\u043b\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Ca") != 0)) {
                    elementName = new String("Ka\u043b\u044c\u0446\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Sc") != 0)) {
                    elementName = new String("C\u043a\u0430\u043d\u0434\u0438\u0439");
                }

                if (!(symbol.compareTo("Ti") != 0)) {
                    elementName = new String("T\u0438\u0442\u0430\u043d ");
                }

                if (!(symbol.compareTo("V") != 0)) {
                    elementName = new String("Ba\u043d\u0430\u0434\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Cr") != 0)) {
                    elementName = new String("Xpo\u043c ");
                }

                if (!(symbol.compareTo("Mn") != 0)) {
                    elementName = new String("Ma\u043d\u0433a\u043d ");
                }

                if (!(symbol.compareTo("Fe") != 0)) {
                    elementName = new String("\u0424epy\u043c ");
                }

                if (!(symbol.compareTo("Co") != 0)) {
                    elementName = new String("Ko\u0431\u0430\u043b\u044c\u0442 ");
                }

                if (!(symbol.compareTo("Ni") != 0)) {
                    elementName = new String("H\u0438\u043ao\u043b ");
                }

                if (!(symbol.compareTo("Cu") != 0)) {
                    elementName = new String("Ky\u043fpy\u043c ");
                }

                if (!(symbol.compareTo("Zn") != 0)) {
                    elementName = new String("\u0426\u0438\u043d\u043a ");
                }

                if (!(symbol.compareTo("Ga") != 0)) {
                    elementName = new String("\u0413\u0430\u043b\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Ge") != 0)) {
                    elementName = new String("\u0413\u0435\u0440\u043c\u0430\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("As") != 0)) {
                    elementName = new String("Apce\u043d ");
                }

                if (!(symbol.compareTo("Se") != 0)) {
                    elementName = new String("Ce\u043be\u043d ");
                }

                if (!(symbol.compareTo("Br") != 0)) {
                    elementName = new String("\u0411\u0440\u043e\u043c ");
                }

                if (!(symbol.compareTo("Kr") != 0)) {
                    elementName = new String("Kp\u0438\u043f\u0442\u043e\u043d ");
                }

                if (!(symbol.compareTo("Rb") != 0)) {
                    elementName = new String("Py\u0431\u0438\u0434\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Sr") != 0)) {
                    elementName = new String("C\u0442po\u043d\u0446\u0438\u0439");
                }

                if (!(symbol.compareTo("Y") != 0)) {
                    elementName = new String("\u0418p\u0442\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Zr") != 0)) {
                    elementName = new String("\u0426\u0438\u0440\u043a\u043e\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Nb") != 0)) {
                    elementName = new String("H\u0438o\u0431\u0438\u0439");
                }

                if (!(symbol.compareTo("Mo") != 0)) {
                    elementName = new String("Mo\u043b\u0438\u0431\u0434\u0435\u043d ");
                }

                if (!(symbol.compareTo("Tc") != 0)) {
                    elementName = new String("Tex\u043d\u0435\u0446\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Ru") != 0)) {
                    elementName = new String("Py\u0442\u0435\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Rh") != 0)) {
                    elementName = new String("Po\u0434\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Pd") != 0)) {
                    elementName = new String("\u041f\u0430\u043b\u0430\u0434\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Ag") != 0)) {
                    elementName = new String("Ap\u0433e\u043d\u0442\u0443\u043c ");
                }

                if (!(symbol.compareTo("Cd") != 0)) {
                    elementName = new String("Ka\u0434\u043c\u0438\u0439 ");
                }

                if (!(symbol.compareTo("In") != 0)) {
                    elementName = new String("\u0418\u043d\u0434\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Sn") != 0)) {
                    elementName = new String("C\u0442\u0430\u043d\u0443\u043c ");
                }

                if (!(symbol.compareTo("Sb") != 0)) {
                    elementName = new String("C\u0442\u0438\u0431\u0438\u0439");
                }

                if (!(symbol.compareTo("Te") != 0)) {
                    elementName = new String("Te\u043b\u0443p ");
                }

                if (!(symbol.compareTo("I") != 0)) {
                    elementName = new String("\u0419o\u0434 ");
                }

                if (!(symbol.compareTo("Xe") != 0)) {
                    elementName = new String("Kce\u043do\u043d");
                }

                if (!(symbol.compareTo("Cs") != 0)) {
                    elementName = new String("\u0426\u0435\u0437\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Ba") != 0)) {
                    elementName = new String("\u0411ap\u0438\u0439 ");
                }

                if (!(symbol.compareTo("La") != 0)) {
                    elementName = new String("\u041ba\u043d\u0442a\u043d ");
                }

                if (!(symbol.compareTo("Ce") != 0)) {
                    elementName = new String("\u0426\u0435\u0440\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Pr") != 0)) {
                    elementName = new String("\u041f\u0440\u0430\u0437\u0435\u043e\u0434\u0438\u043c ");
                }

                if (!(symbol.compareTo("Nd") != 0)) {
                    elementName = new String("\u041d\u0435\u043e\u0434\u0438\u043c ");
                }

                if (!(symbol.compareTo("Pm") != 0)) {
                    elementName = new String("\u041f\u0440\u043e\u043c\u0435\u0442\u0456\u0439 ");
                }

                if (!(symbol.compareTo("Sm") != 0)) {
                    elementName = new String("Ca\u043cap\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Eu") != 0)) {
                    elementName = new String("\u0415\u0432\u0440\u043e\u043f\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Gd") != 0)) {
                    elementName = new String("\u0413\u043e\u0434\u043e\u043b\u0438\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Tb") != 0)) {
                    elementName = new String("Tep\u0431\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Dy") != 0)) {
                    elementName = new String("\u0414\u0438\u0441\u043f\u0440\u043e\u0437\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Ho") != 0)) {
                    elementName = new String("\u0413\u043e\u043b\u044c\u043c\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Er") != 0)) {
                    elementName = new String("Ep\u0431\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Tm") != 0)) {
                    elementName = new String("\u0422\u0443\u043b\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Yb") != 0)) {
                    elementName = new String("I\u0442\u0435\u0440\u0431\u0438\u0439");
                }

                if (!(symbol.compareTo("Lu") != 0)) {
                    elementName = new String("\u041b\u044e\u0442\u0435\u0446\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Hf") != 0)) {
                    elementName = new String("\u0413\u0430\u0444\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Ta") != 0)) {
                    elementName = new String("Ta\u043d\u0442\u0430\u043b ");
                }

                if (!(symbol.compareTo("W") != 0)) {
                    elementName = new String("Bo\u043b\u044c\u0444\u0440\u0430\u043c ");
                }

                if (!(symbol.compareTo("Re") != 0)) {
                    elementName = new String("Pe\u043d\u0438\u0439");
                }

                if (!(symbol.compareTo("Os") != 0)) {
                    elementName = new String("Oc\u043c\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Ir") != 0)) {
                    elementName = new String("\u0418p\u0438\u0434\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Pt") != 0)) {
                    elementName = new String("\u041f\u043b\u0430\u0442\u0438\u043d\u0430 ");
                }

                if (!(symbol.compareTo("Au") != 0)) {
                    elementName = new String("\u0410ypy\u043c ");
                }

                if (!(symbol.compareTo("Hg") != 0)) {
                    elementName = new String("Mep\u043ayp\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Tl") != 0)) {
                    elementName = new String("Ta\u043b\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Pb") != 0)) {
                    elementName = new String("\u041f\u043b\u044e\u043c\u0431\u0443\u043c ");
                }

                if (!(symbol.compareTo("Bi") != 0)) {
                    elementName = new String("\u0411\u0438\u0441\u043c\u0443\u0442 ");
                }

                if (!(symbol.compareTo("Po") != 0)) {
                    elementName = new String("\u041fo\u043bo\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("At") != 0)) {
                    elementName = new String("\u0410c\u0442\u0430\u0442 ");
                }

                if (!(symbol.compareTo("Rn") != 0)) {
                    elementName = new String("Pa\u0434o\u043d");
                }

                if (!(symbol.compareTo("Fr") != 0)) {
                    elementName = new String("\u0424\u0440\u0430\u043d\u0446\u0438\u0439");
                }

                if (!(symbol.compareTo("Ra") != 0)) {
                    elementName = new String("Pa\u0434\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Ac") != 0)) {
                    elementName = new String("\u0410\u043a\u0442\u0438\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Th") != 0)) {
                    elementName = new String("Top\u0438\u0439");
                }

                if (!(symbol.compareTo("Pa") != 0)) {
                    elementName = new String("\u041f\u0440\u043e\u0430\u043a\u0442\u0438\u043d\u0438\u0439");
                }

                if (!(symbol.compareTo("U") != 0)) {
                    elementName = new String("\u0423\u0440\u0430\u043d ");
                }

                if (!(symbol.compareTo("Np") != 0)) {
                    elementName = new String("He\u043f\u0442\u0443\u043d\u0438\u0439");
                }

                if (!(symbol.compareTo("Pu") != 0)) {
                    elementName = new String("\u041f\u043b\u0443\u0442\u043e\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Am") != 0)) {
                    elementName = new String("\u0410\u043c\u0435\u0440\u0438\u0446\u0438\u0439");
                }

                if (!(symbol.compareTo("Cm") != 0)) {
                    elementName = new String("K\u044ep\u0438\u0439");
                }

                if (!(symbol.compareTo("Bk") != 0)) {
                    elementName = new String("\u0411\u0435\u0440\u043a\u043b\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Cf") != 0)) {
                    elementName = new String("Ka\u043b\u0438\u0444\u043e\u0440\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Es") != 0)) {
                    elementName = new String("\u042d\u0439\u043d\u0448\u0442\u0435\u0439\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Fm") != 0)) {
                    elementName = new String("\u0424\u0435\u0440\u043c\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Md") != 0)) {
                    elementName = new String("Me\u043d\u0434\u0435\u043b\u0435\u0432\u0438\u0439 ");
                }

                if (!(symbol.compareTo("No") != 0)) {
                    elementName = new String("Ho\u0431\u0435\u043b\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Lr") != 0)) {
                    elementName = new String("\u041b\u043e\u0443\u0440\u0435\u043d\u0441\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Rf") != 0)) {
                    elementName = new String("\u0420\u0435\u0437\u0435\u0440\u0444\u043e\u0434\u0438\u0439");
                }

                if (!(symbol.compareTo("Db") != 0)) {
                    elementName = new String("\u0414\u0443\u0431\u043d\u0438\u0439 ");
                }

                if (!(symbol.compareTo("Sg") != 0)) {
                    elementName = new String("C\u0438\u0431\u043e\u0440\u0433\u0438\u0439");
                }

                if (!(symbol.compareTo("Bh") != 0)) {
                    elementName = new String("\u0411\u043e\u0440\u0438\u0439");
                }

                if (!(symbol.compareTo("Hn") != 0)) {
                    elementName = new String("\u0413\u0430\u0441\u0438\u0439");
                }

                if (!(symbol.compareTo("Mt") != 0)) {
                    elementName = new String("Ma\u0439\u0442\u043d\u0435\u0440\u0438\u0439");
                }

                // Third table, keyed on pn rather than on symbol, so it can only assign once the
                // first table has matched. pn is compared as text, so "1" does not match "11". The
                // five lists share no number, so gr gets at most one label; pn "89" is in none of
                // them and keeps gr empty. Trace: "Fe" gives pn "26", which is in the second list.
                if (pn.compareTo("1") == 0 | pn.compareTo("2") == 0
                        | pn.compareTo("3") == 0 | pn.compareTo("4") == 0
                        | pn.compareTo("11") == 0 | pn.compareTo("12") == 0 | pn.compareTo("19") == 0
                        | pn.compareTo("20") == 0 | pn.compareTo("37") == 0 | pn.compareTo("38") == 0
                        | pn.compareTo("55") == 0 | pn.compareTo("56") == 0 | pn.compareTo("87") == 0
                        | pn.compareTo("88") == 0) {
                    gr = new String("s-\u0435\u043b\u0435\u043c\u0435\u043d\u0442\u044b");
                }

                if (pn.compareTo("21") == 0 | pn.compareTo("22") == 0 | pn.compareTo("23") == 0
                        | pn.compareTo("24") == 0 | pn.compareTo("25") == 0 | pn.compareTo("26") == 0
                        | pn.compareTo("27") == 0 | pn.compareTo("28") == 0 | pn.compareTo("29") == 0
                        | pn.compareTo("30") == 0 | pn.compareTo("39") == 0 | pn.compareTo("40") == 0
                        | pn.compareTo("41") == 0 | pn.compareTo("42") == 0 | pn.compareTo("43") == 0
                        | pn.compareTo("44") == 0 | pn.compareTo("45") == 0 | pn.compareTo("46") == 0
                        | pn.compareTo("47") == 0 | pn.compareTo("48") == 0 | pn.compareTo("57") == 0
                        | pn.compareTo("72") == 0 | pn.compareTo("73") == 0 | pn.compareTo("74") == 0
                        | pn.compareTo("75") == 0 | pn.compareTo("76") == 0 | pn.compareTo("77") == 0
                        | pn.compareTo("78") == 0 | pn.compareTo("79") == 0 | pn.compareTo("80") == 0
                        | pn.compareTo("104") == 0 | pn.compareTo("105") == 0 | pn.compareTo("106") == 0
                        | pn.compareTo("107") == 0 | pn.compareTo("108") == 0 | pn.compareTo("109") == 0) {
                    gr = new String("d-\u0435\u043b\u0435\u043c\u0435\u043d\u0442\u044b");
                }

                if (pn.compareTo("5") == 0 | pn.compareTo("6") == 0
                        | pn.compareTo("7") == 0 | pn.compareTo("8") == 0
                        | pn.compareTo("9") == 0 | pn.compareTo("10") == 0
                        | pn.compareTo("13") == 0 | pn.compareTo("14") == 0 | pn.compareTo("15") == 0
                        | pn.compareTo("16") == 0 | pn.compareTo("17") == 0 | pn.compareTo("18") == 0
                        | pn.compareTo("31") == 0 | pn.compareTo("32") == 0 | pn.compareTo("33") == 0
                        | pn.compareTo("34") == 0 | pn.compareTo("35") == 0 | pn.compareTo("36") == 0
                        | pn.compareTo("49") == 0 | pn.compareTo("50") == 0 | pn.compareTo("51") == 0
                        | pn.compareTo("52") == 0 | pn.compareTo("53") == 0 | pn.compareTo("54") == 0
                        | pn.compareTo("81") == 0 | pn.compareTo("82") == 0 | pn.compareTo("83") == 0
                        | pn.compareTo("84") == 0 | pn.compareTo("85") == 0 | pn.compareTo("86") == 0) {
                    gr = new String("p-\u0435\u043b\u0435\u043c\u0435\u043d\u0442\u044b");
                }

                // Numbers 58 to 71 form this list; 57 sits in the second list instead, so "La" and
                // "Ce" get different labels.
                if (pn.compareTo("58") == 0 | pn.compareTo("59") == 0 | pn.compareTo("60") == 0
                        | pn.compareTo("61") == 0 | pn.compareTo("62") == 0 | pn.compareTo("63") == 0
                        | pn.compareTo("64") == 0 | pn.compareTo("65") == 0 | pn.compareTo("66") == 0
                        | pn.compareTo("67") == 0 | pn.compareTo("68") == 0 | pn.compareTo("69") == 0
                        | pn.compareTo("70") == 0 | pn.compareTo("71") == 0) {
                    gr = new String("\u043b\u0430\u043d\u0442\u0430\u043d\u043e\u0438\u0434\u044b");
                }

                // Numbers 90 to 103 form this list. 89 is outside it and outside the other four
                // lists.
                if (pn.compareTo("90") == 0 | pn.compareTo("91") == 0 | pn.compareTo("92") == 0
                        | pn.compareTo("93") == 0 | pn.compareTo("94") == 0 | pn.compareTo("95") == 0
                        | pn.compareTo("96") == 0 | pn.compareTo("97") == 0 | pn.compareTo("98") == 0
                        | pn.compareTo("99") == 0 | pn.compareTo("100") == 0 | pn.compareTo("101") == 0
                        | pn.compareTo("102") == 0 | pn.compareTo("103") == 0) {
                    gr = new String("\u0430\u043a\u0442\u0438\u043d\u043e\u0438\u0434\u044b");
                }

                // elements of the metal activity series
                if (pn.compareTo("3") == 0 | pn.compareTo("1") == 0
                        | pn.compareTo("19") == 0 | pn.compareTo("56") == 0 | pn.compareTo("20") == 0
                        | pn.compareTo("12") == 0 | pn.compareTo("13") == 0 | pn.compareTo("25") == 0
                        | pn.compareTo("30") == 0 | pn.compareTo("24") == 0 | pn.compareTo("26") == 0
                        | pn.compareTo("27") == 0 | pn.compareTo("28") == 0 | pn.compareTo("50") == 0
                        | pn.compareTo("82") == 0 | pn.compareTo("51") == 0 | pn.compareTo("83") == 0
                        | pn.compareTo("29") == 0 | pn.compareTo("80") == 0 | pn.compareTo("47") == 0
                        | pn.compareTo("46") == 0 | pn.compareTo("78") == 0 | pn.compareTo("79") == 0
                        | pn.compareTo("37") == 0 | pn.compareTo("11") == 0) {
                    // The list in the condition holds exactly the 25 numbers whose symbols have a
                    // rank entry below. So whenever the view draws the first ranked block, rank,
                    // pr and nt are filled, and no metal page shows empty neighbours.
                    nam = new String("metal");
                }

                if (pn.compareTo("55") == 0 | pn.compareTo("19") == 0 | pn.compareTo("12") == 0
                        | pn.compareTo("3") == 0 | pn.compareTo("20") == 0
                        | pn.compareTo("13") == 0 | pn.compareTo("25") == 0 | pn.compareTo("14") == 0
                        | pn.compareTo("50") == 0 | pn.compareTo("15") == 0
                        | pn.compareTo("1") == 0 | pn.compareTo("82") == 0
                        | pn.compareTo("34") == 0 | pn.compareTo("16") == 0 | pn.compareTo("53") == 0
                        | pn.compareTo("7") == 0 | pn.compareTo("17") == 0
                        | pn.compareTo("8") == 0 | pn.compareTo("9") == 0) {
                    nee = new String("el");
                }

                // The three valence lists share no number, so val gets at most one value. For
                // example pn "8" matches only the second list and gives "(II)", while pn "26"
                // matches none and leaves val empty.
                if (pn.compareTo("1") == 0 | pn.compareTo("3") == 0
                        | pn.compareTo("11") == 0 | pn.compareTo("19") == 0 | pn.compareTo("29") == 0
                        | pn.compareTo("37") == 0 | pn.compareTo("47") == 0 | pn.compareTo("55") == 0
                        | pn.compareTo("79") == 0 | pn.compareTo("87") == 0) {
                    val = new String("(I)");
                }

                if (pn.compareTo("4") == 0 | pn.compareTo("12") == 0 | pn.compareTo("20") == 0
                        | pn.compareTo("30") == 0 | pn.compareTo("38") == 0 | pn.compareTo("48") == 0
                        | pn.compareTo("56") == 0 | pn.compareTo("80") == 0 | pn.compareTo("88") == 0
                        | pn.compareTo("8") == 0) {
                    val = new String("(II)");
                }

                if (pn.compareTo("5") == 0 | pn.compareTo("13") == 0 | pn.compareTo("21") == 0
                        | pn.compareTo("31") == 0 | pn.compareTo("39") == 0 | pn.compareTo("49") == 0
                        | pn.compareTo("57") == 0 | pn.compareTo("81") == 0 | pn.compareTo("89") == 0) {
                    val = new String("(III)");
                }

                // First ranked table: 25 entries in a fixed chain. Each entry's pr names the entry
                // before it and nt the one after, so "K" is rank 3 between "Rb <" and "> Ba". The
                // ends use a single space, so "Li" shows nothing to its left and "Au" nothing to
                // its right.
                if (!(symbol.compareTo("Li") != 0)) {
                    rank = new String("1");
                    pr = new String(" ");
                    nt = new String("> Rb");
                }

                if (!(symbol.compareTo("Rb") != 0)) {
                    rank = new String("2");
                    pr = new String("Li <");
                    nt = new String("> K");
                }

                if (!(symbol.compareTo("K") != 0)) {
                    rank = new String("3");
                    pr = new String("Rb <");
                    nt = new String("> Ba");
                }

                if (!(symbol.compareTo("Ba") != 0)) {
                    rank = new String("4");
                    pr = new String("K <");
                    nt = new String("> Ca");
                }

                if (!(symbol.compareTo("Ca") != 0)) {
                    rank = new String("5");
                    pr = new String("Ba <");
                    nt = new String("> Na");
                }

                if (!(symbol.compareTo("Na") != 0)) {
                    rank = new String("6");
                    pr = new String("Ca <");
                    nt = new String("> Mg");
                }

                if (!(symbol.compareTo("Mg") != 0)) {
                    rank = new String("7");
                    pr = new String("Na <");
                    nt = new String("> Al");
                }

                if (!(symbol.compareTo("Al") != 0)) {
                    rank = new String("8");
                    pr = new String("Mg <");
                    nt = new String("> Mn");
                }

                if (!(symbol.compareTo("Mn") != 0)) {
                    rank = new String("9");
                    pr = new String("Al <");
                    nt = new String("> Zn");
                }

                if (!(symbol.compareTo("Zn") != 0)) {
                    rank = new String("10");
                    pr = new String("Mn <");
                    nt = new String("> Cr");
                }

                if (!(symbol.compareTo("Cr") != 0)) {
                    rank = new String("11");
                    pr = new String("Zn <");
                    nt = new String("> Fe");
                }

                if (!(symbol.compareTo("Fe") != 0)) {
                    rank = new String("12");
                    pr = new String("Cr <");
                    nt = new String("> Co");
                }

                if (!(symbol.compareTo("Co") != 0)) {
                    rank = new String("13");
                    pr = new String("Fe <");
                    nt = new String("> Ni");
                }

                if (!(symbol.compareTo("Ni") != 0)) {
                    rank = new String("14");
                    pr = new String("Co <");
                    nt = new String("> Sn");
                }

                if (!(symbol.compareTo("Sn") != 0)) {
                    rank = new String("15");
                    pr = new String("Ni <");
                    nt = new String("> Pb");
                }

                if (!(symbol.compareTo("Pb") != 0)) {
                    rank = new String("16");
                    pr = new String("Sn <");
                    nt = new String("> H2");
                }

                // Hydrogen's rank neighbours are written with "H2" in the "Pb" and "Sb" entries.
                // Its own line shows "H" followed by the small subscript drawn in the view.
                if (!(symbol.compareTo("H") != 0)) {
                    rank = new String("17");
                    pr = new String("Pb <");
                    nt = new String("> Sb");
                }

                if (!(symbol.compareTo("Sb") != 0)) {
                    rank = new String("18");
                    pr = new String("H2 <");
                    nt = new String("> Bi");
                }

                if (!(symbol.compareTo("Bi") != 0)) {
                    rank = new String("19");
                    pr = new String("Sb <");
                    nt = new String("> Cu");
                }

                if (!(symbol.compareTo("Cu") != 0)) {
                    rank = new String("20");
                    pr = new String("Bi <");
                    nt = new String("> Hg");
                }

                if (!(symbol.compareTo("Hg") != 0)) {
                    rank = new String("21");
                    pr = new String("Cu <");
                    nt = new String("> Ag");
                }

                if (!(symbol.compareTo("Ag") != 0)) {
                    rank = new String("22");
                    pr = new String("Hg <");
                    nt = new String("> Pd");
                }

                if (!(symbol.compareTo("Pd") != 0)) {
                    rank = new String("23");
                    pr = new String("Ag <");
                    nt = new String("> Pt");
                }

                if (!(symbol.compareTo("Pt") != 0)) {
                    rank = new String("24");
                    pr = new String("Pd <");
                    nt = new String("> Au");
                }

                if (!(symbol.compareTo("Au") != 0)) {
                    rank = new String("25");
                    pr = new String("Pt <");
                    nt = new String(" ");
                }

                // Second ranked table: 20 entries from "Cs" to "F", built the same way as the
                // first. "K", "Na", "Li", "Ca", "Mg", "Al", "Sn", "H" and "Pb" also have nam
                // "metal", and for those the view draws the first block, so these values are set
                // but not drawn.
                if (!(symbol.compareTo("Cs") != 0)) {
                    en = new String("1");
                    epr = new String(" ");
                    ent = new String("> K");
                }

                if (!(symbol.compareTo("K") != 0)) {
                    en = new String("2");
                    epr = new String("Cs <");
                    ent = new String("> Na");
                }

                if (!(symbol.compareTo("Na") != 0)) {
                    en = new String("3");
                    epr = new String("K <");
                    ent = new String("> Li");
                }

                if (!(symbol.compareTo("Li") != 0)) {
                    en = new String("4");
                    epr = new String("Na <");
                    ent = new String("> Ca");
                }

                if (!(symbol.compareTo("Ca") != 0)) {
                    en = new String("5");
                    epr = new String("Li <");
                    ent = new String("> Mg");
                }

                if (!(symbol.compareTo("Mg") != 0)) {
                    en = new String("6");
                    epr = new String("Ca <");
                    ent = new String("> Al");
                }

                if (!(symbol.compareTo("Al") != 0)) {
                    en = new String("7");
                    epr = new String("Mg <");
                    ent = new String("> Si");
                }

                if (!(symbol.compareTo("Si") != 0)) {
                    en = new String("8");
                    epr = new String("Al <");
                    ent = new String("> Sn");
                }

                if (!(symbol.compareTo("Sn") != 0)) {
                    en = new String("9");
                    epr = new String("Si <");
                    ent = new String("> P");
                }

                if (!(symbol.compareTo("P") != 0)) {
                    en = new String("10");
                    epr = new String("Sn <");
                    ent = new String("> H");
                }

                if (!(symbol.compareTo("H") != 0)) {
                    en = new String("11");
                    epr = new String("P <");
                    ent = new String("> Pb");
                }

                if (!(symbol.compareTo("Pb") != 0)) {
                    en = new String("12");
                    epr = new String("H <");
                    ent = new String("> Se");
                }

                if (!(symbol.compareTo("Se") != 0)) {
                    en = new String("13");
                    epr = new String("Pb <");
                    ent = new String("> S");
                }

                if (!(symbol.compareTo("S") != 0)) {
                    en = new String("14");
                    epr = new String("Se <");
                    ent = new String("> I");
                }

                if (!(symbol.compareTo("I") != 0)) {
                    en = new String("15");
                    epr = new String("S <");
                    ent = new String("> Br");
                }

                if (!(symbol.compareTo("Br") != 0)) {
                    en = new String("16");
                    epr = new String("I <");
                    ent = new String("> N");
                }

                if (!(symbol.compareTo("N") != 0)) {
                    en = new String("17");
                    epr = new String("Br <");
                    ent = new String("> Cl");
                }

                if (!(symbol.compareTo("Cl") != 0)) {
                    en = new String("18");
                    epr = new String("N <");
                    ent = new String("> O");
                }

                if (!(symbol.compareTo("O") != 0)) {
                    en = new String("19");
                    epr = new String("Cl <");
                    ent = new String("> F");
                }

                // "F" ends this chain, so ent is a single space and nothing is drawn to the right
                // of its symbol.
                if (!(symbol.compareTo("F") != 0)) {
                    en = new String("20");
                    epr = new String("O <");
                    ent = new String(" ");
                }

                // Switches back to the canvas for the result page or the error, and records it in
                // CD, so the return and exit commands added later go onto the canvas.
                Display.getDisplay(MainMidlet.instance).setCurrent(canvas);
                MainMidlet.CD = canvas;
                // pn is still empty only when the first table found no match. In that case a short
                // message is drawn at the top-left over the backdrop and shown for two seconds,
                // and the round goes straight on to the wait for return or exit.
                if (!(pn.compareTo("") != 0)) {
                    graphics.drawString("\u041e\u0448\u0438\u0431\u043a\u0430!", 0, 0, 20);
                    canvas.repaint();
                    canvas.serviceRepaints();
                    Thread.sleep(2000L);
                } else {
                    // The page starts unscrolled: offset 0 puts the heading at the top edge.
                    graphics.drawImage(Image.createImage("/1.png"), 0, 0, 20);
                    y = 0;

                    // Redraws the whole page on every pass with no pause between passes, so a held
                    // scroll key moves the page one 15-pixel step per pass. The loop ends only
                    // when heldKey is the 0 key.
                    while(true) {
                        key = heldKey;
                        // The backdrop is drawn first on each pass, which erases the previous
                        // frame before the rows are drawn on top.
                        graphics.drawImage(Image.createImage("/1.png"), 0, 0, 20);
                        y1 = y;
                        // Font.getFont(0, 1, 0) gives the system face, bold, medium size, used for
                        // headings. Rows switch to style 0, plain, at the same size.
                        graphics.setFont(Font.getFont(0, 1, 0));
                        graphics.setColor(0, 0, 0);
                        // Every draw is guarded by y >= 0, so rows scrolled above the top are
                        // skipped rather than drawn at a negative position. Rows past the bottom
                        // are still drawn and are simply cut off by the screen edge.
                        if (!(y < 0)) {
                            graphics.drawString("\u0422\u0435\u0445.\u0414\u0430\u043d\u043d\u044b\u0435", 1, y, 20);
                        }

                        // Rows are 15 pixels apart, with labels at x 1 and values at x 60. Trace
                        // at offset 0: heading at 0, symbol row at 15, name row at 30.
                        y += 15;
                        graphics.setFont(Font.getFont(0, 0, 0));
                        graphics.setColor(0, 0, 255);
                        if (!(y < 0)) {
                            graphics.drawString("\u0415\u043b\u0435\u043c\u0435\u043d\u0442", 1, y, 20);
                        }

                        graphics.setColor(255, 0, 0);
                        if (!(y < 0)) {
                            // The symbol sits at x 60 and val at x 75, which puts a valence such
                            // as "(II)" right after a one- or two-letter symbol.
                            graphics.drawString(symbol, 60, y, 20);
                        }

                        if (!(y < 0)) {
                            graphics.drawString(val, 75, y, 20);
                        }

                        y += 15;
                        graphics.setColor(0, 0, 255);
                        if (!(y < 0)) {
                            graphics.drawString("\u0418\u043c\u044f", 1, y, 20);
                        }

                        graphics.setColor(255, 0, 0);
                        if (!(y < 0)) {
                            graphics.drawString(elementName, 60, y, 20);
                        }

                        y += 15;
                        graphics.setColor(0, 0, 255);
                        // Metal-flagged symbols get one extra line before the number row, which
                        // moves every later row down by 15. The number row sits at 60 for "Fe" but
                        // at 45 for "O".
                        if (!(nam.compareTo("metal") != 0)) {
                            if (!(y < 0)) {
                                graphics.drawString("\u041c\u0435\u0442\u0430\u043b", 25, y, 20);
                            }

                            y += 15;
                        }

                        if (!(y < 0)) {
                            graphics.drawString("\u041d\u043e\u043c\u0435\u0440", 1, y, 20);
                        }

                        graphics.setColor(255, 0, 0);
                        if (!(y < 0)) {
                            // pn is drawn as stored, so the number shown is exactly the text the
                            // first table assigned.
                            graphics.drawString(pn, 60, y, 20);
                        }

                        y += 15;
                        graphics.setColor(0, 0, 255);
                        if (!(y < 0)) {
                            graphics.drawString("\u0413\u0440\u0443\u043f\u043f\u0430", 1, y, 20);
                        }

                        graphics.setColor(255, 0, 0);
                        if (!(y < 0)) {
                            graphics.drawString(gr, 60, y, 20);
                        }

                        y += 15;
                        graphics.setColor(0, 0, 255);
                        if (!(y < 0)) {
                            graphics.drawString("\u0410\u0442.\u043c\u0430\u0441\u0441\u0430", 1, y, 20);
                        }

                        graphics.setColor(255, 0, 0);
                        if (!(y < 0)) {
                            // ar is drawn as stored, including "35.5" for "Cl".
                            graphics.drawString(ar, 60, y, 20);
                        }

                        y += 15;
                        graphics.setColor(0, 0, 255);
                        if (!(y < 0)) {
                            // This row and the next both draw pn, as the number row does, so all
                            // three rows always show the same value.
                            graphics.drawString("\u042d\u043b\u0435\u043a\u0442\u0440.", 1, y, 20);
                        }

                        graphics.setColor(255, 0, 0);
                        if (!(y < 0)) {
                            graphics.drawString(pn, 60, y, 20);
                        }

                        y += 15;
                        graphics.setColor(0, 0, 255);
                        if (!(y < 0)) {
                            graphics.drawString("\u041f\u0440\u043e\u0442\u043e\u043d\u043e\u0432", 1, y, 20);
                        }

                        graphics.setColor(255, 0, 0);
                        if (!(y < 0)) {
                            graphics.drawString(pn, 60, y, 20);
                        }

                        y += 15;
                        // First ranked block, drawn only for metal-flagged symbols: a bold
                        // heading, a row with rank, and a line with the neighbours.
                        if (!(nam.compareTo("metal") != 0)) {
                            graphics.setColor(0, 0, 0);
                            graphics.setFont(Font.getFont(0, 1, 0));
                            if (!(y < 0)) {
                                graphics.drawString("\u0410\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u044c \u041c\u0435\u0442\u0430\u043b\u0430", 1, y, 20);
                            }

                            y += 15;
                            graphics.setColor(0, 0, 255);
                            graphics.setFont(Font.getFont(0, 0, 0));
                            if (!(y < 0)) {
                                graphics.drawString("\u041d\u043e\u043c\u0435\u0440", 1, y, 20);
                            }

                            graphics.setColor(255, 0, 0);
                            if (!(y < 0)) {
                                graphics.drawString(rank, 60, y, 20);
                            }

                            y += 15;
                            if (!(y < 0)) {
                                // pr at x 1, the symbol at x 30 and nt at x 65 make one line such
                                // as "Rb <  K  > Ba". The wide gap before nt leaves room for a
                                // two-letter symbol and the hydrogen subscript.
                                graphics.drawString(pr, 1, y, 20);
                            }

                            if (!(y < 0)) {
                                graphics.drawString(symbol, 30, y, 20);
                            }

                            // hydrogen is shown as H2 in the activity series
                            // The symbol is drawn at x 30. For hydrogen, a small "2" at x 39, 6
                            // pixels lower, sits just after the single letter as a subscript. The
                            // font is switched back to medium afterwards so the nt text keeps its
                            // size.
                            if (!(symbol.compareTo("H") != 0)) {
                                graphics.setFont(Font.getFont(0, 0, 8));
                                if (!(y < 0)) {
                                    graphics.drawString("2", 39, y + 6, 20);
                                }

                                graphics.setFont(Font.getFont(0, 0, 0));
                            }

                            // nt is drawn after the subscript step, in the medium font restored
                            // just above.
                            if (!(y < 0)) {
                                graphics.drawString(nt, 65, y, 20);
                            }

                            y += 15;
                        }

                        // Second ranked block, drawn in every other case, so exactly one of the
                        // two blocks appears on each page. Its line puts epr at x 1, the symbol at
                        // x 30 and ent at x 40, as in "Cl <  O  > F". A symbol missing from that
                        // table shows its heading and symbol with empty text around them.
                        if (!(nam.compareTo("metal") == 0)) {
                            graphics.setColor(0, 0, 0);
                            graphics.setFont(Font.getFont(0, 1, 0));
                            if (!(y < 0)) {
                                graphics.drawString("\u042d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u0435\u0433\u0430\u0442\u0438\u0432\u043d.", 1, y, 20);
                            }

                            y += 15;
                            graphics.setFont(Font.getFont(0, 0, 0));
                            graphics.setColor(0, 0, 255);
                            if (!(y < 0)) {
                                graphics.drawString("\u041d\u043e\u043c\u0435\u0440", 1, y, 20);
                            }

                            graphics.setColor(255, 0, 0);
                            if (!(y < 0)) {
                                graphics.drawString(en, 60, y, 20);
                            }

                            y += 15;
                            if (!(y < 0)) {
                                graphics.drawString(epr, 1, y, 20);
                            }

                            if (!(y < 0)) {
                                graphics.drawString(symbol, 30, y, 20);
                            }

                            if (!(y < 0)) {
                                graphics.drawString(ent, 40, y, 20);
                            }
                        }

                        // The two closing lines are drawn 30 pixels below the current row, but the
                        // guard tests the unshifted y. Trace for a metal page at offset 0: y is
                        // 180 here, so the lines land at 210 and 225, and y2 becomes 195.
                        graphics.setColor(0, 0, 0);
                        if (!(y < 0)) {
                            graphics.drawString("\u0434\u043b\u044f \u043e\u043a\u043e\u043d\u0447\u0430\u043d\u0438\u044f \u043f\u0440\u043e\u0441-", 0, y + 30, 20);
                        }

                        y += 15;
                        if (!(y < 0)) {
                            graphics.drawString("\u043c\u043e\u0442\u0440\u0430 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 0", 0, y + 30, 20);
                        }

                        // y2 records where the page ended in this pass. It is the only measure the
                        // scroll-down check has of how much text lies below.
                        y2 = y;
                        canvas.repaint();
                        canvas.serviceRepaints();
                        // y is rewound to the pass's starting offset, so the scroll steps below
                        // change the offset and not the last row position.
                        y = y1;
                        // key '2' (or code 1) scrolls up while the top is hidden
                        if ((key == KEY_NUM2 | key == UP) && y < 0) {
                            // Scrolls up only while the offset is negative. The offset always
                            // changes in steps of 15 from 0, so it comes back to exactly 0 and
                            // never goes above it.
                            y += 15;
                        }

                        // key '8' (or code 6) scrolls down while the text goes past the bottom line
                        if ((key == KEY_NUM8 | key == DOWN) && y2 > 30) {
                            // Scrolls down while y2 > 30, and each step lowers y2 by 15. Trace: a
                            // metal page at offset 0 gives y2 195, so 11 steps bring it to 30 at
                            // offset -165, and a twelfth is refused.
                            y -= 15;
                        }

                        // key '0' ends the view
                        if (heldKey == KEY_NUM0) {
                            // heldKey is read again here rather than key, so a 0 pressed while the
                            // pass was drawing still ends the view at the end of this pass.
                            break;
                        }
                    }
                }
            }

            // Shows a fixed help text in a text box with room for 2000 characters and the
            // TextField.URL constraint. MainMidlet.instance is set as its listener, as for the
            // main list, and the box is stored in CD so the return and exit commands go onto it.
            if (MainMidlet.L.getSelectedIndex() == but2) {
                MainMidlet.TB = new TextBox("\u0418\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u044f",
                        "\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435: \u041f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0430 \u043f\u0440\u0435\u0434\u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0430 \u0434\u043b\u044f \u043b\u0435\u0433\u043a\u043e\u0433\u043e \u043f\u043e\u0438\u0441\u043a\u0430 \u0435\u043b\u0435\u043c\u0435\u043d\u0442\u0430 \u0432 \u0442\u0430\u0431\u043b\u0438\u0446\u0435 \u043c\u0435\u043d\u0434\u0435\u043b\u0435\u0435\u0432\u0430. \u0412\u0432\u043e\u0434\u0438\u0442\u0435 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0435\u043b\u0435\u043c\u0435\u043d\u0442\u0430. \u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e \u043d\u0430\u0434\u043e \u0432\u0432\u043e\u0434\u0438\u0442\u044c \u0435\u043b\u0435\u043c\u0435\u043d\u0442 \u0441 \u0431\u043e\u043b\u044c\u0448\u043e\u0439 \u0431\u0443\u043a\u0432\u044b. \u041c\u043e\u0431\u0438\u043b\u044c\u043d\u0430\u044f \u0412\u0435\u0440\u0441\u0438\u044f. \u041f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0430 \u0432\u044b\u0432\u043e\u0434\u0438\u0442 : \u041f\u043e\u0440\u044f\u0434\u043a\u043e\u0432\u044b\u0439 \u043d\u043e\u043c\u0435\u0440 \u0435\u043b\u0435\u043c\u0435\u043d\u0442\u0430, \u0413\u0440\u0443\u043f\u0443 \u0432 \u043a\u043e\u0442\u043e\u0440\u043e\u0439 \u0441\u043e\u0441\u0442\u043e\u0438\u0442, \u041c\u0435\u0442\u0430\u043b \u0438\u043b\u0438 \u043d\u0435 \u043c\u0435\u0442\u0430\u043b, \u0410\u0442\u043e\u043c\u043d\u0443\u044e \u043c\u0430\u0441\u0441\u0443, \u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u043f\u0440\u043e\u0442\u043e\u043d\u043e\u0432, \u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0435\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043e\u0432, \u041d\u043e\u043c\u0435\u0440 \u0432 \u0440\u044f\u0434\u0443 \u0435\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u0435\u0433\u0430\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u0435\u043b\u0435\u043c\u0435\u043d\u0442\u043e\u0432, \u0421\u043b\u0435\u0434\u0443\u0449\u0438\u0439 \u0438 \u043f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0438\u0439 \u0432 \u0440\u044f\u0434\u0443 \u0435\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u0435\u0433\u0430\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u0435\u043b\u0435\u043c\u0435\u043d\u0442\u043e\u0432, \u041d\u043e\u043c\u0435\u0440 \u0432 \u0440\u044f\u0434\u0443 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u043c\u0435\u0442\u0430\u043b\u043e\u0432, \u0421\u043b\u0435\u0434\u0443\u0449\u0438\u0439 \u0438 \u043f\u0440\u0435\u0434\u044b\u0434\u0443\u0449\u0438\u0439 \u0432 \u0440\u044f\u0434\u0443 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0441\u0442\u0438 \u043c\u0435\u0442\u0430\u043b\u043e\u0432 \u0438 \u0412\u0430\u043b\u0435\u043d\u0442\u043d\u043e\u0441\u0442\u044c.                                 \u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435: 8,2,v,^ - \u043f\u0440\u043e\u043a\u0440\u0443\u0442\u043a\u0430 \u0432\u0432\u0435\u0440\u0445 \u0438 \u0432\u043d\u0438\u0437; 0 - \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u044c \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0430.",
                        2000, TextField.URL);
                Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.TB);
                MainMidlet.CD = MainMidlet.TB;
                MainMidlet.TB.setCommandListener(MainMidlet.instance);
            }

            // Same setup as the help box, with a different fixed text and the title "About".
            if (MainMidlet.L.getSelectedIndex() == but3) {
                MainMidlet.TB = new TextBox("About", "\u0410\u0432\u0442\u043e\u0440 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b - chemdev(\u041f\u0435\u0442\u0440\u043e\u0432 \u0418\u0432\u0430\u043d).                                           \u041f\u043e\u043c\u043e\u0449\u043d\u0438\u043a - \u041e\u0440\u043b\u043e\u0432 \u0421\u0435\u0440\u0433\u0435\u0439", 2000, TextField.URL);
                Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.TB);
                MainMidlet.CD = MainMidlet.TB;
                MainMidlet.TB.setCommandListener(MainMidlet.instance);
            }

            // The fourth entry leaves the round loop before any return command is added and goes
            // straight to destroyApp.
            if (MainMidlet.L.getSelectedIndex() == but4) {
                break;
            }

            // After any of the first three entries, these two commands go on whatever CD now
            // holds: the canvas after a lookup, or the text box otherwise. Both are
            // Command.SCREEN. exit has priority 2, so the return command with priority 1 ranks
            // ahead of it. Both are taken off CD again once the wait below has one, so the canvas
            // never holds the commands of an earlier round.
            menu = new Command("\u0412\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u041c\u0435\u043d\u044e", Command.SCREEN, 1);
            MainMidlet.CD.addCommand(menu);
            exit = new Command("\u0412\u044b\u0445\u043e\u0434", Command.SCREEN, 2);
            MainMidlet.CD.addCommand(exit);

            // Reads LC before sleeping, unlike the menu wait, so a command already waiting is
            // taken at once. Any command other than menu or exit is dropped, since LC is cleared
            // on every pass.
            do {
                clicked = MainMidlet.LC;
                MainMidlet.LC = null;
                Thread.sleep(100L);
            } while(!(clicked == exit | clicked == menu));

            MainMidlet.CD.removeCommand(menu);
            MainMidlet.CD.removeCommand(exit);
        } while(clicked != exit);

        // Reached either through exit or through the fourth entry. destroyApp is called with true,
        // MIDP's unconditional flag, once the loop is over.
        MainMidlet.instance.destroyApp(true);
    }

    /**
     * Does nothing. All state is static, and runProgram initialises what it uses except canvas,
     * graphics and screenImage.
     */
    public PeriodicTableCanvas() {
    }
}
