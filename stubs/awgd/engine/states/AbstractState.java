// Stand-in for the awgd engine's AbstractState, written from this project's calls; not the engine itself.
package awgd.engine.states;

import java.awt.Graphics;

public abstract class AbstractState {
	protected StateMachine fsm;

	public AbstractState(StateMachine fsm) {
		this.fsm = fsm;
	}

	public abstract void enter();

	public abstract void exit();

	public abstract void update();

	public abstract void paint(Graphics g);
}
