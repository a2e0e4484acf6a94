/*
 * Drives a DiegoGame applet with no browser. A dynamic proxy acts as both its stub and its
 * context, and serves the working directory as code base. Helpers find the current screen as the
 * applet's single key listener, send it presses, tick it, and paint the applet into an image. The
 * tests then compare pixels with the colour of each image file. They cover menu navigation, the
 * saved high-score name fed through a swapped System.in, walking, jumping and the crab, and
 * passing through the levels.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import awgd.engine.math.Vector2d;
import awgd.engine.states.AbstractState;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Canvas;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Plays the host's part for a new DiegoGame. Surefire runs in target/, where the build puts the
 * code base files beside classes/.
 */
public class DiegoGameTest {
	/**
	 * The empty path resolved to absolute is the working directory, so images named by the game
	 * resolve here or under classes/.
	 */
	static final File BASE = new File("").getAbsoluteFile();
	DiegoGame game = new DiegoGame();

	/** The toolkit keeps each image by its address, so the game's images are these, loaded. */
	@BeforeClass
	public static void loadArt() throws Exception {
		// waitForAll blocks until every added image has loaded or failed, so later paints draw
		// finished pixels.
		MediaTracker tracker = new MediaTracker(new Canvas());
		for (File dir : new File[] {BASE, new File(BASE, "classes")})
			for (File f : dir.listFiles((d, n) -> n.endsWith(".png") || n.endsWith(".gif")))
				tracker.addImage(Toolkit.getDefaultToolkit().getImage(f.toURI().toURL()), 0);
		tracker.waitForAll();
	}

	@Before
	public void start() throws Exception {
		// toURI gives an existing directory a trailing slash, so relative names resolve inside it.
		URL base = BASE.toURI().toURL();
		// getAppletContext returns the proxy itself, so the context's getImage and getAudioClip
		// calls reach this same handler, and any other method answers null.
		game.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {AppletStub.class, AppletContext.class}, (host, method, args) -> {
					switch (method.getName()) {
					case "getCodeBase":
					case "getDocumentBase":
						return base;
					case "getAppletContext":
						return host;
					case "getImage":
						return Toolkit.getDefaultToolkit().getImage((URL) args[0]);
					case "getAudioClip":
						return Applet.newAudioClip((URL) args[0]);
					default:
						return null;
					}
				}));
		// start is never called here, so the game advances only through key() and update().
		game.init();
	}

	/** The current screen, the one key listener of the applet. */
	KeyListener screen() {
		// If a screen change left two listeners registered, this check fails.
		assertEquals(1, game.getKeyListeners().length);
		return game.getKeyListeners()[0];
	}

	void key(int code) {
		// screen() is looked up again for the release, so after a press that changes screens the
		// release goes to the new screen.
		KeyEvent e = new KeyEvent(game, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		screen().keyPressed(e);
		screen().keyReleased(e);
	}

	void update() {
		((AbstractState) screen()).update();
	}

	BufferedImage paint() {
		BufferedImage picture = new BufferedImage(game.getWidth(), game.getHeight(), BufferedImage.TYPE_INT_RGB);
		game.paint(picture.getGraphics());
		return picture;
	}

	/** Each placeholder is one plain colour. */
	static int colour(String file) throws Exception {
		// Pixel (0,0) stands for the whole file, and the checks at (5,5) rely on the picture
		// covering that point.
		return ImageIO.read(new File(BASE, file)).getRGB(0, 0);
	}

	@Test
	public void startShowsTheMenuWithSpritesAndSounds() throws Exception {
		assertTrue(screen() instanceof MenuState);
		assertEquals(colour("Menu.gif"), paint().getRGB(5, 5));
		assertNotNull(game.dean);
		assertNotNull(game.enemy);
		assertNotNull(game.clip[0]);
		assertNotNull(game.clip[1]);
	}

	@Test
	public void menuKeysOpenTheirScreensAndTheirKeyLeadsBack() throws Exception {
		KeyListener menu = screen();
		// 9 opens nothing, so the very same menu object stays current.
		key(KeyEvent.VK_9);
		assertSame(menu, screen());
		visit(KeyEvent.VK_2, CreditsState.class, "Credits.gif", KeyEvent.VK_2);
		visit(KeyEvent.VK_4, FactState.class, "Facts.gif", KeyEvent.VK_4);
		visit(KeyEvent.VK_5, HowToState.class, null, KeyEvent.VK_1);
	}

	/** Opens a screen from the menu, paints it once, and leads back to a new menu. */
	void visit(int open, Class<?> type, String picture, int back) throws Exception {
		KeyListener menu = screen();
		key(open);
		assertTrue(type.isInstance(screen()));
		int shown = paint().getRGB(5, 5);
		if (picture != null)
			assertEquals(colour(picture), shown);
		key(back);
		assertTrue(screen() instanceof MenuState);
		// Going back builds a new MenuState rather than reusing the old one.
		assertNotSame(menu, screen());
	}

	/** The screen asks the name while its keys still work, and saves it once it is typed. */
	@Test(timeout = 20000)
	public void highScoresSaveTheNameTypedAndShowThePreviousOne() throws Exception {
		Path file = Path.of("C:/Users/win user/Documents/HighScores.txt");
		// Removing the file means the first round has no previous score to report.
		Files.deleteIfExists(file);
		PrintStream console = System.out;
		InputStream keyboard = System.in;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PipedOutputStream typing = new PipedOutputStream();
		try {
			System.setOut(new PrintStream(printed, true));
			// The pipe keeps the name read waiting, and key() still returns and the menu still
			// answers, so the read runs away from this thread.
			System.setIn(new PipedInputStream(typing));
			key(KeyEvent.VK_1);
			assertTrue(screen() instanceof HighScoreState);
			key(KeyEvent.VK_1);
			assertTrue(screen() instanceof MenuState);
			typing.write("Ann\n".getBytes());
			// saved polls every 20 ms, and the 20 s timeout ends the test if the expected line
			// never appears.
			saved(file, "Ann: 0");
			// This stream is already full, so the second read gets "Bob" at once.
			System.setIn(new ByteArrayInputStream("Bob\n".getBytes()));
			key(KeyEvent.VK_1);
			assertTrue(printed.toString().contains("Hi Player, The Previous Player Got This Score, Ann: 0"));
			saved(file, "Bob: 0");
		} finally {
			System.setOut(console);
			System.setIn(keyboard);
		}
	}

	static void saved(Path file, String line) throws Exception {
		// The existence check comes first so readString is never called on a missing file, and the
		// content must equal the line exactly.
		while (!Files.exists(file) || !Files.readString(file).equals(line))
			Thread.sleep(20);
	}

	@Test
	public void levelOneWalksAndJumpsAndTheCrabWalksToAndFro() throws Exception {
		key(KeyEvent.VK_3);
		assertTrue(screen() instanceof GameStartState);
		Vector2d player = game.dean.getPosition();
		Vector2d crab = game.enemy.getPosition();
		// player is the sprite's own live position, so these copies keep the starting point.
		double x = player.x, y = player.y;
		key(KeyEvent.VK_RIGHT);
		assertEquals(x + 15, player.x, 0);
		// The sprite is drawn centred on its position, so its own colour shows at that point.
		assertEquals(colour("classes/deanWalk.png"), paint().getRGB((int) player.x, (int) y));
		key(KeyEvent.VK_LEFT);
		key(KeyEvent.VK_LEFT);
		// From x+15, two left presses of 15 each end at x-15.
		assertEquals(x - 15, player.x, 0);
		int shown = paint().getRGB((int) player.x, (int) y);
		assertTrue(shown == colour("classes/deanWalkLeft.png") || shown == colour("classes/deanStandLeft.png"));
		key(KeyEvent.VK_UP);
		double top = y;
		boolean crabLeft = false, crabRight = false;
		// Over 25 ticks, top keeps the smallest y, and the flags record that the crab moved both
		// ways.
		for (int i = 0; i < 25; i++) {
			double before = crab.x;
			update();
			top = Math.min(top, player.y);
			crabLeft |= crab.x < before;
			crabRight |= crab.x > before;
		}
		// The jump peaks 41 above the start, and after 25 ticks the player is 1 above it.
		assertEquals(y - 41, top, 0);
		assertEquals(y - 1, player.y, 0);
		assertTrue(crabLeft && crabRight);
	}

	@Test
	public void walkingOffTheRightEdgeLeadsThroughTheLevelsToTheLast() throws Exception {
		key(KeyEvent.VK_3);
		Vector2d player = game.dean.getPosition();
		Class<?>[] levels = {Level2State.class, Level3State.class, Level4State.class, Level5State.class};
		String[] backgrounds = {"Uniscrn.png", "Workscrn.png", "NightStreetscrn.png", "NightStreetscrn.png"};
		for (int i = 0; i < levels.length; i++) {
			KeyListener level = screen();
			// Presses stop once the screen changes, and the 120 cap is 1800 pixels at 15 each.
			for (int step = 0; step < 120 && screen() == level; step++)
				key(KeyEvent.VK_RIGHT);
			assertTrue(levels[i].isInstance(screen()));
			// Each new level places the player at 16, and one press then gives 26, a step of 10
			// rather than 15.
			assertEquals(16, player.x, 0);
			assertEquals(colour(backgrounds[i]), paint().getRGB(550, 100));
			key(KeyEvent.VK_RIGHT);
			assertEquals(26, player.x, 0);
		}
		// The last level has no next one, so 120 more presses leave it current.
		for (int step = 0; step < 120; step++)
			key(KeyEvent.VK_RIGHT);
		assertTrue(screen() instanceof Level5State);
	}
}
