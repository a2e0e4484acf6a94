import awgd.engine.game.GameApplet;
import awgd.engine.states.AbstractState;
import awgd.engine.states.StateMachine;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Score screen. The canvas is only cleared, and all score text goes to the console.
 */
public class HighScoreState extends AbstractState implements KeyListener{
	
	DiegoGame game =(DiegoGame)GameApplet.getInstance();

	public HighScoreState(StateMachine fsm)
	{
		super(fsm);
	}

	public void enter() 
	{
		GameApplet.getInstance().addKeyListener(this);
		HighScoreInit();
	}
	/**
	 * The file is read before it is written, so the previous entry is shown before it is replaced.
	 * The write waits on console input for a name on a thread of its own, so the screen and its
	 * keys keep running meanwhile.
	 */
	public void HighScoreInit()
	{
		game.readFile(null);
		new Thread(() -> game.writeFile(null)).start();
		
	}

	public void exit(){
		GameApplet.getInstance().removeKeyListener(this);
	}

	public void update(){


	}

	public void paint(Graphics g){

		Applet app = GameApplet.getInstance();
		g.clearRect(0, 0, app.getWidth(), app.getHeight());
		
	}
	public void keyPressed(KeyEvent e)
	{}

	public void keyReleased(KeyEvent e) 
	{
		switch(e.getKeyCode())
		{
		case KeyEvent.VK_1:
			fsm.changeState(new MenuState(fsm));

			break;

		}
	}

	public void keyTyped(KeyEvent e) 
	{}



}
