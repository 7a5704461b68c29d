/*
 * Starts the program only once per MIDlet. It builds the lookup form and the canvas and gives both
 * this listener, so commands from either land in LC. It then prepares an off-screen image the size
 * of the canvas, with a Graphics for drawing into it. Last, it shows the canvas and runs it on a
 * new thread.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the phone starts. It holds the screens that PeriodicTableCanvas shares and the
 * last command chosen, and starts the canvas, which runs the whole program on its own thread.
 */
public class MainMidlet extends MIDlet implements CommandListener {
    /**
     * Set by the first startApp; a later call on the same MIDlet finds it equal to this and
     * returns before anything is rebuilt.
     */
    public static MainMidlet instance;
    public static Displayable CD;
    public static List L;
    public static TextBox TB;
    public static Form F;
    /**
     * Each command overwrites it, so a second choice made before the thread reads LC replaces the
     * first.
     */
    public static Command LC;

    /**
     * A phone calls this again after pauseApp. The program is then already running for this
     * MIDlet, so it is not started a second time.
     */
    public void startApp() {
        if (instance == this) {
            return;
        }

        instance = this;
        F = new Form("\u041d\u0430\u0439\u0442\u0438 \u0435\u043b\u0435\u043c\u0435\u043d\u0442");
        F.setCommandListener(this);
        PeriodicTableCanvas.canvas = new PeriodicTableCanvas();
        PeriodicTableCanvas.canvas.setCommandListener(this);
        // The image can only be sized once the canvas exists, and graphics draws into this image
        // rather than onto the canvas.
        PeriodicTableCanvas.screenImage = Image.createImage(PeriodicTableCanvas.canvas.getWidth(),
                PeriodicTableCanvas.canvas.getHeight());
        PeriodicTableCanvas.graphics = PeriodicTableCanvas.screenImage.getGraphics();
        Display.getDisplay(this).setCurrent(PeriodicTableCanvas.canvas);
        new Thread(PeriodicTableCanvas.canvas).start();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    /**
     * Only keeps the command. The canvas's thread polls LC and clears it.
     */
    public void commandAction(Command c, Displayable d) {
        LC = c;
    }
}
