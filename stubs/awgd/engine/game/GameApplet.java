// Stand-in for the awgd engine's GameApplet, written from this project's calls; not the engine itself.
package awgd.engine.game;

import awgd.engine.states.StateMachine;

import java.applet.Applet;
import java.awt.Graphics;
import javax.swing.Timer;

public class GameApplet extends Applet {
	private static GameApplet instance;
	protected StateMachine fsm = new StateMachine();
	// the game loop, about 30 ticks a second on the event thread, beside the key handlers
	private final Timer loop = new Timer(33, e -> {
		fsm.update();
		repaint();
	});

	public GameApplet() {
		instance = this;
	}

	public static GameApplet getInstance() {
		return instance;
	}

	@Override
	public void start() {
		loop.start();
		requestFocus();
	}

	@Override
	public void stop() {
		loop.stop();
	}

	@Override
	public void paint(Graphics g) {
		fsm.paint(g);
	}
}
