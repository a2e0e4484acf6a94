/*
 * Draws the second background with the shared player over it. Each press of the left or right
 * arrow moves the player by 10. update is empty and no enemy or jump runs here. Crossing x = 1100
 * puts the player back at x = 16 and starts Level3State.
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

public class Level2State extends AbstractState implements KeyListener{

	public Level2State(StateMachine fsm)
	{
		super(fsm);
	}

	/**
	 * Field initialisers run right after super(fsm), even though they are written below the
	 * constructor, so game is set before enter is called.
	 */
	DiegoGame game = (DiegoGame)GameApplet.getInstance();

	private final int MAXKEYCODE = 421;
	protected boolean[] keyStates = new boolean[MAXKEYCODE];
	public Image background;
	public ScreenImage bimg;
	public Sprite Background;
	
	
	
	public void enter() 
	{

		GameApplet.getInstance().addKeyListener(this);
		// The window gets the same 1100 width as the first level, matching the exit test at x >
		// 1100 below.
		game.resize(1100,400);
		background = ScreenImage.loadImage("Uniscrn.png");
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
			// Checked after the move. Walking from x = 16 in steps of 10, the first x past 1100 is
			// 1106, so the move below subtracts 1090.
			if(game.dean.getPosition().x > 1100)
			{
				game.dean.move(16 - game.dean.getPosition().x, 0);
				fsm.changeState(new Level3State(fsm));
			}
			game.repaint();
			break;
		// The up arrow only repaints; the player does not jump on this level.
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
