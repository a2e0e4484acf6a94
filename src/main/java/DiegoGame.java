/*
 * Holds the game data that the states reach through GameApplet.getInstance(): the player and enemy
 * sprites with their frames, the audio clips, and a step counter for the walking animation. init
 * loads sound and images before it starts the state machine in MenuState, so the later states find
 * dean and enemy already built. animateRight and animateLeft pick the player's frame from the
 * counter, which the level state changes on each arrow press. readFile and writeFile keep a single
 * name-and-score line in a text file on disk.
 */
import awgd.engine.game.GameApplet;
import awgd.engine.game.ScreenImage;
import awgd.engine.game.Sprite;

import java.applet.AudioClip;
import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class DiegoGame extends GameApplet{
	// audio
	public final AudioClip[] clip = new AudioClip[8];
	/**
	 * The sign gives the direction: positive for steps right, negative for steps left.
	 * GameStartState changes it by one before it calls animateRight or animateLeft.
	 */
	int stepCounter = 0;

	// Player and enemy images
	public ScreenImage weeManImg;
	public ScreenImage weeManImg2;
	public ScreenImage weeManImgLeft;
	public ScreenImage weeManImgLeft2;
	public ScreenImage enemyImg;
	public ScreenImage enemyImg2;
	public ScreenImage enemyImgLeft;
	public ScreenImage enemyImgLeft2;

	public Sprite dean;
	public Sprite dean2;
	public Sprite deanLeft;
	public Sprite deanLeft2;
	public Sprite enemy;
	public Sprite enemy2; 
	public Sprite enemy3; 
	public Sprite enemy4; 

	public Image PlayerImage;
	public Image PlayerImage2;
	public Image PlayerImage3;
	public Image PlayerImage4;
	public Image enemyImage;
	public Image enemyImage2;
	public Image enemyImage3;
	public Image enemyImage4;

	//highscore layer
	private int highScore = 0;
	/**
	 * getImage is called only on the two right-facing frames. dean starts on the right-facing
	 * standing frame at 16, 300, the same x the levels reset the player to when he crosses the
	 * right edge.
	 */
	public void PlayerSetup()
	{
		PlayerImage = getImage(this.getClass().getResource("deanStand.png"));
		PlayerImage2 = getImage(this.getClass().getResource("deanWalk.png"));
		PlayerImage3 = getImage(this.getClass().getResource("deanStandLeft.png"));
		PlayerImage4 = getImage(this.getClass().getResource("deanWalkLeft.png"));
		weeManImg = new ScreenImage(PlayerImage);
		weeManImg2 = new ScreenImage(PlayerImage2);
		weeManImgLeft = new ScreenImage(PlayerImage3);
		weeManImgLeft2 = new ScreenImage(PlayerImage4);
		weeManImg.getImage();
		weeManImg2.getImage();
		dean = new Sprite(weeManImg, 16, 300, 0);

	}
	
	/**
	 * Loads a standing frame and a walking frame, but the sprite is built from the standing one
	 * and placed at 800, 300.
	 */
	public void EnemySetup()
	{
		enemyImage = getImage(this.getClass().getResource("CrabStand.png"));
		enemyImage2 = getImage(this.getClass().getResource("CarbWalk.png"));
		enemyImg = new ScreenImage(enemyImage);
		enemyImg.getImage();
		enemyImg2 = new ScreenImage(enemyImage2);
		enemyImg2.getImage();
		enemy = new Sprite(enemyImg, 800, 300, 0);		

	}
	

	
	
	/**
	 * A counter of 0 or below means the last step went left (the step right has already raised -1
	 * to 0), so it restarts at 1 and the first step right shows the walking frame.
	 */
	public void animateRight()
	{
		System.out.println(stepCounter);
		if(stepCounter<= 0)
			stepCounter = 1;

		// Even values pick the standing frame and odd values the walking frame, so the frames
		// alternate step by step. Above 79 neither test matches, and the last frame set stays on
		// screen.
		if(stepCounter ==2 || stepCounter ==4 || stepCounter ==6 || stepCounter ==8 || stepCounter ==10|| stepCounter ==12|| stepCounter ==14|| stepCounter ==16|| stepCounter ==18
				|| stepCounter ==20|| stepCounter ==22|| stepCounter ==24|| stepCounter ==26|| stepCounter ==28|| stepCounter ==30|| stepCounter ==32|| stepCounter ==34|| stepCounter ==36
				|| stepCounter ==38|| stepCounter ==40 ||stepCounter ==42|| stepCounter ==44|| stepCounter ==46|| stepCounter ==48|| stepCounter ==50|| stepCounter ==52|| stepCounter ==54|| stepCounter ==56|| stepCounter ==58|| stepCounter ==60|| stepCounter ==62
				|| stepCounter ==64|| stepCounter ==66|| stepCounter ==68|| stepCounter ==70|| stepCounter ==72|| stepCounter ==74|| stepCounter ==76|| stepCounter ==78 )
		{
			dean.setImage(weeManImg);
		}

		if(stepCounter ==1 || stepCounter ==3 || stepCounter ==5 || stepCounter ==7 || stepCounter ==9|| stepCounter ==11|| stepCounter ==13|| stepCounter ==15|| stepCounter ==17|| stepCounter ==19
				|| stepCounter ==21|| stepCounter ==23|| stepCounter ==25|| stepCounter ==27|| stepCounter ==29|| stepCounter ==31|| stepCounter ==33|| stepCounter ==35|| stepCounter ==37
				|| stepCounter ==39|| stepCounter ==41|| stepCounter ==43|| stepCounter ==45|| stepCounter ==47|| stepCounter ==49|| stepCounter ==51|| stepCounter ==53|| stepCounter ==55|| stepCounter ==57|| stepCounter ==59
				|| stepCounter ==61|| stepCounter ==63|| stepCounter ==65|| stepCounter ==67|| stepCounter ==69|| stepCounter ==71|| stepCounter ==73|| stepCounter ==75|| stepCounter ==77|| stepCounter ==79)
		{
			dean.setImage(weeManImg2);
		}


	}
	/**
	 * Mirrors animateRight. A counter of 0 or above restarts at -1, even values -2..-78 show the
	 * left standing frame, odd values -1..-79 the left walking frame, and below -79 the frame stops
	 * changing.
	 */
	public void animateLeft()
	{

		if(stepCounter >= 0)
			stepCounter = -1;

		if(stepCounter ==-2 || stepCounter ==-4 || stepCounter ==-6 || stepCounter ==-8 || stepCounter ==-10|| stepCounter ==-12|| stepCounter ==-14|| stepCounter ==-16|| stepCounter ==-18
				|| stepCounter ==-20|| stepCounter ==-22|| stepCounter ==-24|| stepCounter ==-26|| stepCounter ==-28|| stepCounter ==-30|| stepCounter ==-32|| stepCounter ==-34|| stepCounter ==-36
				|| stepCounter ==-38|| stepCounter ==-40 ||stepCounter ==-42|| stepCounter ==-44|| stepCounter ==-46|| stepCounter ==-48|| stepCounter ==-50|| stepCounter ==-52|| stepCounter ==-54|| stepCounter ==-56|| stepCounter ==-58|| stepCounter ==-60|| stepCounter ==-62
				|| stepCounter ==-64|| stepCounter ==-66|| stepCounter ==-68|| stepCounter ==-70|| stepCounter ==-72|| stepCounter ==-74|| stepCounter ==-76|| stepCounter ==-78 )
		{
			dean.setImage(weeManImgLeft);
		}

		if(stepCounter ==-1 || stepCounter ==-3 || stepCounter ==-5 || stepCounter ==-7 || stepCounter ==-9|| stepCounter ==-11|| stepCounter ==-13|| stepCounter ==-15|| stepCounter ==-17|| stepCounter ==-19
				|| stepCounter ==-21|| stepCounter ==-23|| stepCounter ==-25|| stepCounter ==-27|| stepCounter ==-29|| stepCounter ==-31|| stepCounter ==-33|| stepCounter ==-35|| stepCounter ==-37
				|| stepCounter ==-39|| stepCounter ==-41|| stepCounter ==-43|| stepCounter ==-45|| stepCounter ==-47|| stepCounter ==-49|| stepCounter ==-51|| stepCounter ==-53|| stepCounter ==-55|| stepCounter ==-57|| stepCounter ==-59
				|| stepCounter ==-61|| stepCounter ==-63|| stepCounter ==-65|| stepCounter ==-67|| stepCounter ==-69|| stepCounter ==-71|| stepCounter ==-73|| stepCounter ==-75|| stepCounter ==-77|| stepCounter ==-79)
		{
			dean.setImage(weeManImgLeft2);
		}


	}


	/**
	 * Blocks on System.in until a line is entered. An IOException while reading ends the whole JVM
	 * with status 1, while any later failure is caught and its message printed to standard error.
	 * args is not read.
	 */
	public void writeFile(String[] args)
	{
		
		try
		{
			System.out.print("Enter your name: ");
			
			BufferedReader br = new BufferedReader(
					new InputStreamReader(System.in));
			
			String userName = null;
			try {
				userName = br.readLine();
				}
				catch (IOException ioe) {
				System.out.println("IO error trying to read your name!");
				System.exit(1);
				}
			
			// Create file, and its folder where it is missing
			new File("C:/Users/win user/Documents").mkdirs();
			// FileWriter is opened without append, so each call replaces the file and it holds
			// only the latest entry, such as a name followed by ": 0".
			FileWriter fstream = new FileWriter("C:/Users/win user/Documents/HighScores.txt");
			BufferedWriter out = new BufferedWriter(fstream);
			out.write(userName +":" + " " + highScore);
			System.out.println("Thanks " + userName + "."
					+ " Your New Score Has Been Saved In C:/Users/win user/Documents/HighScores.txt, Press 3 To Start Game");
			//Close the output stream
			out.close();
		}catch (Exception e){//Catch exception if any
		System.err.println("Error: " + e.getMessage());
		}
	}

	/**
	 * Prints each line of the score file after a greeting. A missing file only prints a stack
	 * trace. DataInputStream.readLine turns each byte into one char, and the loop ends when
	 * available reports no bytes left.
	 */
	public void readFile(String[] args) 
	{
		File file = new File("C:/Users/win user/Documents/HighScores.txt");
		FileInputStream fis = null;
		BufferedInputStream bis = null;
		DataInputStream dis = null;

		try 
		{
			fis = new FileInputStream(file);

			bis = new BufferedInputStream(fis);
			dis = new DataInputStream(bis);

			// read until no more bytes are available
			while (dis.available() != 0) 
			{

				//  prints each line
				System.out.println("Hi Player, The Previous Player Got This Score, " + dis.readLine());
			}

			// dispose all the resources after using them.
			fis.close();
			bis.close();
			dis.close();

		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}


	}
	
	/**
	 * clip[0] starts playing as soon as it is loaded. clip[1] is played by the up arrow in
	 * GameStartState.
	 */
	public void loadAudio()
	{
		//audio
		clip[0] = getAudioClip(getDocumentBase(), "Kids_Music_1.wav");
		clip[0].play();
		clip[1] = getAudioClip(getDocumentBase(), "boing.wav");
		
		
	}

	public void init()
	{
		super.init();
		


		// The window starts at 600 by 500; GameStartState and the later levels resize it to 1100
		// by 400.
		resize(600,500);
		loadAudio();
		// The player and enemy must be built before the first state starts, because the level
		// states paint game.dean and game.enemy directly.
		PlayerSetup();
		EnemySetup();
		//Starts the game in the main menu state
		fsm.init(new MenuState(fsm));
	
	}

}
