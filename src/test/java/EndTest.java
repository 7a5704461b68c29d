/*
 * Checks that both the exit command, chosen after the About screen's round ends, and the menu's
 * last entry make the program thread finish and the MIDlet be destroyed.
 */
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;

/** The two ways to end the MIDlet; each test starts it afresh. */
public class EndTest {
    Thread program;

    @Before
    public void startMidlet() throws Exception {
        Phone.start();
        // Taken once the menu shows, so it is the same thread that awaitEnd later watches.
        program = Phone.programThread();
        assertNotNull(program);
    }

    @Test
    public void exitCommandAfterAScreenEndsTheMidlet() throws Exception {
        Phone.choose(2);
        Phone.awaitRoundEnd();
        MainMidlet.instance.commandAction(PeriodicTableCanvas.exit, MainMidlet.TB);
        Phone.awaitEnd(program);
    }

    @Test
    public void quitEntryEndsTheMidlet() throws Exception {
        Phone.choose(3);
        Phone.awaitEnd(program);
    }
}
