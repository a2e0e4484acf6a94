/*
 * Shows one credits picture until the player leaves. enter registers this state as a key listener
 * and builds the sprite, and paint clears the whole applet before drawing it. Releasing the 2 key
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

public class CreditsState extends AbstractState implements KeyListener{
	
	private Image creditsscreen;
	private ScreenImage csimg;
	private Sprite CreditsScreen;
	
	public void CreditsInit()
	{
		creditsscreen = ScreenImage.loadImage("Credits.gif");
		csimg = new ScreenImage(creditsscreen);
		csimg.getImage();
		
		CreditsScreen = new Sprite(csimg,300,250,0);
	}
	
	public CreditsState(StateMachine fsm)
	{
		super(fsm);
	}
	
	public void enter() 
	{
		// The listener is added before CreditsInit builds the sprite. CreditsInit runs on every
		// enter, so the image is loaded again on each visit.
		GameApplet.getInstance().addKeyListener(this);
		CreditsInit();
	}

	public void exit(){
		GameApplet.getInstance().removeKeyListener(this);
	}
	
	public void update(){

		
	}
	
	public void paint(Graphics g){

		Applet app = GameApplet.getInstance();
		g.clearRect(0, 0, app.getWidth(), app.getHeight());
		CreditsScreen.paint(g);
	}
	public void keyPressed(KeyEvent e)
	{}

	public void keyReleased(KeyEvent e) 
	{
		// Only a key release is checked, so holding 2 down switches state once, when it is let go.
		switch(e.getKeyCode())
		{
		case KeyEvent.VK_2:
			fsm.changeState(new MenuState(fsm));

			break;

		}
	}

	public void keyTyped(KeyEvent e) 
	{}
}
