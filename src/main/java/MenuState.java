/*
 * The menu screen. Entering registers for key events and runs MenuInit, which loads six images and
 * wraps each in a ScreenImage and a Sprite at fixed places. Only the FlashDiego sprite is painted,
 * over a cleared applet area. Releasing keys 1 to 5 hands control to the high score, credits, game
 * start, facts or how-to state.
 */
import awgd.engine.game.GameApplet;
import awgd.engine.game.ScreenImage;
import awgd.engine.game.Sprite;
import awgd.engine.states.AbstractState;
import awgd.engine.states.StateMachine;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class MenuState extends AbstractState implements KeyListener {
	private Image credits;
	private Image highscore;
	private Image howto;
	private Image play;
	private Image facts;
	private Image flashDiego;
	private ScreenImage cimg;
	private ScreenImage hsimg;
	private ScreenImage htimg;
	private ScreenImage pimg;
	private ScreenImage fimg;
	
	private ScreenImage flashDiegoImg;

	public Sprite Credits;
	public Sprite HighScore;
	public Sprite HowTo;
	public Sprite Play;
	public Sprite Facts;
	public Sprite FlashDiego;

	/**
	 * Builds sprites stacked at x = 100, with y running 50, 150, 250, 350 and 450 for credits,
	 * high score, how-to, play and facts. The Menu.gif sprite sits at (300, 250). Each image is
	 * loaded, wrapped in a ScreenImage and then passed to its Sprite, in that order.
	 */
	public void MenuInit() {

		 credits = ScreenImage.loadImage("");
		cimg = new ScreenImage(credits);
		cimg.getImage();
		Credits = new Sprite(cimg, 100, 50, 0);

		highscore = ScreenImage.loadImage("");
		hsimg = new ScreenImage(highscore);
		hsimg.getImage();
		HighScore = new Sprite(hsimg, 100, 150, 0);

		howto = ScreenImage.loadImage("");
		htimg = new ScreenImage(howto);
		htimg.getImage();
		HowTo = new Sprite(htimg, 100, 250, 0);

		play = ScreenImage.loadImage("");
		pimg = new ScreenImage(play);
		pimg.getImage();
		Play = new Sprite(pimg, 100, 350, 0);
		
		flashDiego = ScreenImage.loadImage("Menu.gif");
		flashDiegoImg = new ScreenImage(flashDiego);
		flashDiegoImg.getImage();
		FlashDiego = new Sprite(flashDiegoImg, 300, 250, 0);

		facts = ScreenImage.loadImage("");
		fimg = new ScreenImage(facts);
		fimg.getImage();
		Facts = new Sprite(fimg, 100, 450, 0);
	}

	public MenuState(StateMachine fsm) {
		super(fsm);
	}

	@Override
	public void enter() {
		// set up key listener
		GameApplet.getInstance().addKeyListener(this);
		// Runs on every enter, so coming back to the menu loads every image again and replaces all
		// six sprites.
		MenuInit();
	}

	@Override
	public void exit() {
		GameApplet.getInstance().removeKeyListener(this);
	}

	@Override
	public void paint(Graphics g) {
		Applet app = GameApplet.getInstance();
		// clear screen
		g.clearRect(0, 0, app.getWidth(), app.getHeight());
		FlashDiego.paint(g);
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	/**
	 * Choices act on release rather than on press, since keyPressed does nothing.
	 */
	@Override
	public void keyReleased(KeyEvent e) {
		 // Each choice builds a new state object, and keys other than 1 to 5 are ignored.
		 switch (e.getKeyCode()) {
		case KeyEvent.VK_1:
			fsm.changeState(new HighScoreState(fsm));

			break;
		case KeyEvent.VK_2:
			fsm.changeState(new CreditsState(fsm));

			break;
		case KeyEvent.VK_3:
			fsm.changeState(new GameStartState(fsm));

			break;

		case KeyEvent.VK_4:
			fsm.changeState(new FactState(fsm));

			break;

		case KeyEvent.VK_5:
			fsm.changeState(new HowToState(fsm));

			break;

		}

	}

	@Override
	public void keyTyped(KeyEvent e) {

	

	}

	@Override
	public void update() {

	}

}
