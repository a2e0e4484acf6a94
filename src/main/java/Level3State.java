/*
 * The third level, built like the second. enter widens the window to 1100 by 400 and loads its own
 * background, paint draws it with the shared player, and update does nothing. The left and right
 * arrows shift the player by 10, and crossing x = 1100 resets him to x = 16 and starts
 * Level4State.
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

public class Level3State  extends AbstractState implements KeyListener{

	public Level3State(StateMachine fsm)
	{
		super(fsm);
	}

	/**
	 * Field initialisers run right after super(fsm), so game already refers to the running
	 * DiegoGame before enter is called.
	 */
	DiegoGame game = (DiegoGame)GameApplet.getInstance();

	private final int MAXKEYCODE = 421;
	protected boolean[] keyStates = new boolean[MAXKEYCODE];
	public Image background;
	public Sprite Background;
	public ScreenImage bimg;
	
	
	public void enter() 
	{

		GameApplet.getInstance().addKeyListener(this);
		game.resize(1100,400);
		background = ScreenImage.loadImage("Workscrn.png");
		bimg = new ScreenImage(background);
		bimg.getImage();
		Background = new Sprite(bimg,550,200,0);
		
		
		
	}

	public void exit(){
		GameApplet.getInstance().removeKeyListener(this);
	}

	public void update(){




	}

	public void paint(Graphics g){

		Applet app = GameApplet.getInstance();
		g.clearRect(0, 0, app.getWidth(), app.getHeight());
		Background.paint(g);
		game.dean.paint(g);
	}




	public void keyPressed(KeyEvent e)
	{
		//left and right arrows move the player sideways
		switch(e.getKeyCode())
		{
		case KeyEvent.VK_LEFT:
			game.dean.move(-10,0);
			game.repaint();
			break;
		case KeyEvent.VK_RIGHT:
			game.dean.move(10,0);
			// Starting at x = 16, the first position past 1100 is 1106. The move below is then
			// -1090, and the player lands back on x = 16.
			if(game.dean.getPosition().x > 1100)
			{
				game.dean.move(16 - game.dean.getPosition().x, 0);
				fsm.changeState(new Level4State(fsm));
			}
			game.repaint();
			break;
		// The up key repaints without moving the player.
		case KeyEvent.VK_UP:				
			game.repaint();
			break;

		
		}


	}

	public void keyTyped(KeyEvent e) 
	{

	}




	public void keyReleased(KeyEvent e) 
	{


	}


}
