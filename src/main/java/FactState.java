/*
 * Shows one facts picture until the player leaves. enter registers the listener and runs FactInit,
 * and paint clears the applet before drawing the sprite. Releasing the 4 key starts a new
 * MenuState.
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

public class FactState extends AbstractState implements KeyListener
{
	private Image factsscreen;
	private ScreenImage fsimg;
	private Sprite FactsScreen;
	
	public void FactInit()
	{
		factsscreen = ScreenImage.loadImage("Facts.gif");
		fsimg = new ScreenImage(factsscreen);
		fsimg.getImage();
		
		FactsScreen = new Sprite(fsimg,300,250,0);
	}

	public FactState(StateMachine fsm)
	{
		super(fsm);
	}

	public void enter() 
	{
		// FactInit runs on every enter, so the facts image is loaded again each time this state is
		// entered.
		GameApplet.getInstance().addKeyListener(this);
		FactInit();
	}

	public void exit(){
		GameApplet.getInstance().removeKeyListener(this);
	}

	public void update(){


	}

	public void paint(Graphics g){

		Applet app = GameApplet.getInstance();
		g.clearRect(0, 0, app.getWidth(), app.getHeight());
		FactsScreen.paint(g);
	}
	public void keyPressed(KeyEvent e)
	{}

	public void keyReleased(KeyEvent e) 
	{
		// Only the release of 4 is handled; any other key leaves the screen as it is.
		switch(e.getKeyCode())
		{
		case KeyEvent.VK_4:
			fsm.changeState(new MenuState(fsm));

			break;

		}
	}

	public void keyTyped(KeyEvent e) 
	{}



}
