/*
 * Shows a single how-to picture placed at 50, 50 until the player leaves. enter adds this state as
 * a key listener and runs HowToInit, and paint clears the applet before drawing. Releasing 1
 * starts a new MenuState.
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

public class HowToState extends AbstractState implements KeyListener {
	
	private Image howtoscreen;
	private ScreenImage htimg;
	private Sprite HowToScreen;
	
	public void HowToInit()
	{
		howtoscreen = ScreenImage.loadImage("");
		htimg = new ScreenImage(howtoscreen);
		htimg.getImage();
		
		HowToScreen = new Sprite(htimg,50,50,0);
	}
	
	public HowToState(StateMachine fsm)
	{
		super(fsm);
	}

	public void enter() 
	{
		// HowToInit runs on every enter, so the sprite is rebuilt each time this screen is shown.
		GameApplet.getInstance().addKeyListener(this);
		HowToInit();
	}

	public void exit(){
		GameApplet.getInstance().removeKeyListener(this);
	}

	public void update(){


	}

	public void paint(Graphics g){

		Applet app = GameApplet.getInstance();
		g.clearRect(0, 0, app.getWidth(), app.getHeight());
		HowToScreen.paint(g);
	}
	public void keyPressed(KeyEvent e)
	{}

	public void keyReleased(KeyEvent e) 
	{
		// Only the release of 1 leads back to the menu; other keys are ignored.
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
