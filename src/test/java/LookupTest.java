/*
 * Runs symbol lookups through the form and checks the data fields, the pixels drawn, scrolling and
 * the error path. Every test returns to the menu so that the next test starts from it. One data
 * view is left at the end with the 0 key, which restores the two round commands, and back then
 * reopens the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Lookups by symbol, all in one run of the MIDlet; each test starts and ends at the main menu. */
public class LookupTest {
    @BeforeClass
    public static void startMidlet() throws Exception {
        Phone.start();
    }

    @Test
    public void metalShowsItsDataAndActivityBlock() throws Exception {
        Phone.lookup("Fe");
        assertEquals("26", PeriodicTableCanvas.pn);
        assertEquals("56", PeriodicTableCanvas.ar);
        assertEquals("\u0424epy\u043c ", PeriodicTableCanvas.elementName);
        assertEquals("d-\u0435\u043b\u0435\u043c\u0435\u043d\u0442\u044b", PeriodicTableCanvas.gr);
        assertEquals("metal", PeriodicTableCanvas.nam);
        assertEquals("12", PeriodicTableCanvas.rank);
        assertEquals("Cr <", PeriodicTableCanvas.pr);
        assertEquals("> Co", PeriodicTableCanvas.nt);
        // the values are drawn in red on the screen's image
        Phone.await("red text", () -> pixels(0xff0000, 15) > 0);
        Phone.endView();
        Phone.back();
    }

    @Test
    public void everyActivitySeriesElementIsAMetal() throws Exception {
        String shown = "";
        for (String symbol : new String[] {"Rb", "Na", "Pd"}) {
            Phone.lookup(symbol);
            // Collects every symbol's result into one string, so that a failure shows all three at
            // once.
            shown += symbol + " " + PeriodicTableCanvas.nam + " " + PeriodicTableCanvas.rank + ", ";
            Phone.endView();
            Phone.back();
        }
        assertEquals("Rb metal 2, Na metal 6, Pd metal 23, ", shown);
    }

    @Test
    public void nonMetalShowsElectronegativityBlock() throws Exception {
        Phone.lookup("O");
        assertEquals("8", PeriodicTableCanvas.pn);
        assertEquals("", PeriodicTableCanvas.nam);
        assertEquals("19", PeriodicTableCanvas.en);
        assertEquals("Cl <", PeriodicTableCanvas.epr);
        assertEquals("> F", PeriodicTableCanvas.ent);
        assertEquals("", PeriodicTableCanvas.rank);
        Phone.endView();
        Phone.back();
    }

    @Test
    public void keysScrollWithinTheTextAndZeroEndsTheView() throws Exception {
        Phone.lookup("Fe");
        // 8 held scrolls a row each pass until the last line is 30 pixels from the top
        Phone.press(56);
        // Once y2 reaches 30 or less, y1 holds the position where the scrolling rested.
        Phone.await("the bottom", () -> PeriodicTableCanvas.y2 <= 30);
        int bottom = PeriodicTableCanvas.y1;
        // If y1 is unchanged after a further wait, scrolling stopped at the bottom rather than
        // passing it while the key stayed held.
        Thread.sleep(200L);
        assertEquals(bottom, PeriodicTableCanvas.y1);
        // Scrolling moves in 15-pixel steps, one row of text, so the resting top is a negative
        // multiple of 15.
        assertTrue(bottom < 0 && bottom % 15 == 0);
        Phone.release(56);
        // 2 held scrolls back and stops at the top
        Phone.press(50);
        Phone.await("the top", () -> PeriodicTableCanvas.y1 == 0);
        Thread.sleep(200L);
        assertEquals(0, PeriodicTableCanvas.y1);
        Phone.release(50);
        // While the data view runs the canvas has no commands; both return only after the 0 key.
        assertEquals(0, Phone.commands(PeriodicTableCanvas.canvas).size());
        Phone.endView();
        assertEquals(Arrays.asList(MainMidletTest.MENU, MainMidletTest.EXIT),
                Phone.commands(PeriodicTableCanvas.canvas));
        Phone.back();
    }

    @Test
    public void unknownSymbolShowsErrorForTwoSeconds() throws Exception {
        // the lookup is exact and case-sensitive
        Phone.lookup("fe");
        // Timed from when lookup returns, after the canvas is shown, so 1800 ms leaves room for
        // the part of the two seconds that had already passed.
        long shown = System.currentTimeMillis();
        assertEquals("", PeriodicTableCanvas.pn);
        // Searches for black in the row at the top, where the data view's red values were found 15
        // pixels lower.
        Phone.await("the error text", () -> pixels(0x000000, 0) > 0);
        assertEquals(0, Phone.commands(PeriodicTableCanvas.canvas).size());
        Phone.awaitRoundEnd();
        assertTrue(System.currentTimeMillis() - shown >= 1800L);
        assertEquals(Arrays.asList(MainMidletTest.MENU, MainMidletTest.EXIT),
                Phone.commands(PeriodicTableCanvas.canvas));
        Phone.back();
    }

    @Test
    public void secondLookupReadsItsOwnFieldWithOneOk() throws Exception {
        Phone.lookup("Fe");
        assertEquals("26", PeriodicTableCanvas.pn);
        Phone.endView();
        Phone.back();
        Phone.openForm();
        // After two lookups the form still has a single field and a single OK command.
        assertEquals(1, MainMidlet.F.size());
        assertEquals(Arrays.asList("OK"), Phone.commands(MainMidlet.F));
        Phone.enter("Cu");
        assertEquals("29", PeriodicTableCanvas.pn);
        assertEquals("64", PeriodicTableCanvas.ar);
        Phone.endView();
        assertEquals(2, Phone.commands(PeriodicTableCanvas.canvas).size());
        Phone.back();
    }

    /** How many pixels of the screen's image, in the row of text at top, have about this colour. */
    private static int pixels(int rgb, int top) {
        int width = PeriodicTableCanvas.screenImage.getWidth();
        // One row of text: 15 lines of pixels across the full width, starting at top.
        int[] row = new int[width * 15];
        PeriodicTableCanvas.screenImage.getRGB(row, 0, width, 0, top, width, 15);
        int count = 0;
        for (int p : row) {
            int dr = ((p >> 16) & 0xff) - ((rgb >> 16) & 0xff);
            int dg = ((p >> 8) & 0xff) - ((rgb >> 8) & 0xff);
            int db = (p & 0xff) - (rgb & 0xff);
            // A pixel matches when its squared distance from rgb is under 4096; for example,
            // 0xf01010 against red gives 15² + 16² + 16² = 737, which counts.
            if (dr * dr + dg * dg + db * db < 64 * 64) {
                count++;
            }
        }
        return count;
    }
}
