/*
 * Runs the first street level, sharing dean, enemy, the clips and stepCounter with DiegoGame. Each
 * update advances the enemy's cycle counter, moves the enemy and then steps any jump, while the
 * arrow keys move the player directly. Walking past the right edge wraps the player back to the
 * left and starts Level2State.
 */
import awgd.engine.game.GameApplet;
import awgd.engine.game.ScreenImage;
import awgd.engine.game.Sprite;
import awgd.engine.math.Vector2d;
import awgd.engine.states.AbstractState;
import awgd.engine.states.StateMachine;

import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class GameStartState  extends AbstractState implements KeyListener{

	DiegoGame game = (DiegoGame)GameApplet.getInstance();
	
	private final int MAXKEYCODE = 421;
	protected boolean[] keyStates = new boolean[MAXKEYCODE];
	public Image background;
	public ScreenImage bimg;
	public Sprite Background;
	public Vector2d playerColl;
	public Vector2d enemyColl;
	
	public int jumpCounter = 0;
	public int counter = 0;
	
	
	public boolean jumping;
	public boolean jump_lock;
	private int enemyCounter = 0;
	public int jump_counter;
	int fallCounter = 0;
	public boolean falling;
	public int highScore = 0;
	
	
	public GameStartState(StateMachine fsm)
	{
		super(fsm);
	}

	public void enter() 
	{
		
		GameApplet.getInstance().addKeyListener(this);
		game.resize(1100,400);
		moveEnemy();
		PlayerMove(null);
		background = ScreenImage.loadImage("Streetscrn.png");
		bimg = new ScreenImage(background);
		bimg.getImage();
		
		Background = new Sprite(bimg,550,200,0);
		
		
	}

	public void exit(){
		GameApplet.getInstance().removeKeyListener(this);
	}

	public void update(){
		enemyControl();
		moveEnemy();
		PlayerMove(null);
	}

	public void paint(Graphics g){

		Applet app = GameApplet.getInstance();
		g.clearRect(0, 0, app.getWidth(), app.getHeight());
		Background.paint(g);
	
		game.dean.paint(g);
		game.enemy.paint(g);
	
	}
	public void enemyControl()
	{
		if(enemyCounter>=10)
		{
			enemyCounter = 0;
		}
		else
		{
			enemyCounter++;
		}
		
	}
	public void moveEnemy()
	{
		// enemyCounter runs 0 to 10 and then resets. In each 11-update cycle the enemy gets
		// move(5.0) for counter 0..5 and move(-5.0) for 6..10: six calls against five.
		if(enemyCounter > 5)
		{
			game.enemy.move(-5.0);
		}
		else
		{
			 game.enemy.move(5.0); 
		}
		
		
	}
	public void playerJump(boolean value)
	{
		// The arc counter is reset only when no jump is running, none is locked and a jump is
		// requested. While falling is set, jumping is forced off.
		if(!jumping && !jump_lock && value)
		{
			jump_counter = 0;
		}
		
		if(falling)
		{
			jumping = false;
		}
		else
		jumping = value;
	}

	public void playerFall(boolean value)
	{
		if(!value)
		{
			if(jump_lock)
			{
				jump_lock = false;
				jumping = false;
			}            
		      falling = value;
		}
	}



	public void PlayerMove(KeyEvent e)
	{



		//if jumping, rise and then come back down
		//if player is in the air fall
		if(jumping)
		{
			// Worked arc: counter 0..10 gives 11 updates at -3, 11..14 gives four at -2, and
			// 15..24 gives ten at +4. That is a net -1 in y (-33 - 8 + 40). From 25 on no branch
			// moves dean.
			if(jump_counter<=10)
			{

				// moves up
				game.dean.move(0, -3);
				jump_counter++;
			}
			else if(jump_counter <15&& jump_counter >= 10 )
			{       
				// moves up
				game.dean.move(0, -2); 
				jump_counter++;
			}
			else if(jump_counter < 25 && jump_counter >= 15)
			{
				game.dean.move(0,4);
				jump_counter++;
			}
		}
		if(falling&& fallCounter < 5)
		{
			game.dean.move(0,4);
		}


	}




	public void keyPressed(KeyEvent e)
	{
		//arrow keys walk left/right or jump
		switch(e.getKeyCode())
		{


		case KeyEvent.VK_LEFT:
			game.stepCounter--;
			game.animateLeft();
			game.dean.move(-15,0);
			game.repaint();
			break;
		case KeyEvent.VK_RIGHT:
			game.stepCounter++;
			game.animateRight();
			game.dean.move(15,0);
			// Past the right edge the next level opens, with the player back at the left.
			if(game.dean.getPosition().x > 1100)
			{
				// At x = 1105 this moves by -1089, leaving the player at x = 16 before the next
				// level starts.
				game.dean.move(16 - game.dean.getPosition().x, 0);
				fsm.changeState(new Level2State(fsm));
			}
			game.repaint();
			break;
		case KeyEvent.VK_UP:	
			
			// Resetting here restarts the arc even in the middle of a jump, because playerJump
			// resets it only when no jump is running.
			jump_counter = 0;
			fallCounter = 0;
			playerJump(true);
			System.out.println(jump_counter);
			game.clip[1].play();
			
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
