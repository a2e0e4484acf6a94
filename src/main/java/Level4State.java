/*
 * A level state that shows a background and lets the arrow keys move the game's shared dean object
 * sideways. On enter it starts listening for keys, resizes the applet to 1100 by 400 and builds
 * the background sprite. Painting clears the applet area, then draws the background and dean. A
 * right step that carries dean past x = 1100 sends it to Level5State.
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

public class Level4State extends AbstractState implements KeyListener {
	public Level4State(StateMachine fsm) {
		super(fsm);
	}
	/**
	 * The cast happens when the object is built, so it throws ClassCastException unless the
	 * running applet is a DiegoGame.
	 */
	DiegoGame game = (DiegoGame)GameApplet.getInstance(); 
	private final int MAXKEYCODE = 421;
	// indicates pressed state of keys
	protected boolean keyStates[] = new boolean[MAXKEYCODE];
	public Image background;
	public ScreenImage bimg;
	public Sprite Background;

	public void enter() {
		GameApplet.getInstance().addKeyListener(this);
		game.resize(1100, 400); 

		background = ScreenImage.loadImage("NightStreetscrn.png");
		bimg = new ScreenImage(background);

		bimg.getImage();

		// 550 and 200 are half of the 1100 by 400 size set above.
		Background = new Sprite(bimg, 550, 200, 0);
	}
	@Override
	public void exit() {
		// Without this, the listener would still react to keys after the state changes.
		GameApplet.getInstance().removeKeyListener(this);
	}

	@Override
	public void update() {		}

	@Override
	public void paint(Graphics g) {
		Applet app = GameApplet.getInstance();
		// clear screen
		g.clearRect(0, 0, app.getWidth(), app.getHeight());
		Background.paint(g);
		game.dean.paint(g);
	}

	@Override
	public void keyPressed(KeyEvent e) {
		switch (e.getKeyCode()) {
		case KeyEvent.VK_LEFT:
			game.dean.move(-10, 0);
			game.repaint();
			break;
		// Up arrow moves nothing and only repaints.
		case KeyEvent.VK_UP:
			game.repaint();
			break;
		case KeyEvent.VK_RIGHT:
			game.dean.move(10, 0);
			if (game.dean.getPosition().x > 1100) {
				// move takes offsets, as the ±10 steps show, so from x = 1106 this shifts by -1090
				// and puts dean at x = 16 before the next level takes over.
				game.dean.move(16 - game.dean.getPosition().x, 0);
				fsm.changeState(new Level5State(fsm));
			}
			game.repaint();
			break;
					}
	}

	@Override
	public void keyReleased(KeyEvent arg0) {
	
	}

	@Override
	public void keyTyped(KeyEvent arg0) {
	
	}
	}
