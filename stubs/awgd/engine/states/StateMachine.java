// Stand-in for the awgd engine's StateMachine, written from this project's calls; not the engine itself.
package awgd.engine.states;

import java.awt.Graphics;

public class StateMachine {
	private AbstractState current;

	/** Enters the first state; it becomes current, and is painted, once entered. */
	public void init(AbstractState state) {
		state.enter();
		current = state;
	}

	public void changeState(AbstractState state) {
		current.exit();
		init(state);
	}

	public void update() {
		current.update();
	}

	public void paint(Graphics g) {
		// the host may paint before init has entered the first state
		if (current != null) {
			current.paint(g);
		}
	}
}
