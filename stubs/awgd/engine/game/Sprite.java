// Stand-in for the awgd engine's Sprite, written from this project's calls; not the engine itself.
package awgd.engine.game;

import awgd.engine.math.Vector2d;

import java.awt.Graphics;
import java.awt.Image;

public class Sprite {
	private ScreenImage image;
	private final Vector2d position;
	// in degrees, 0 facing +x
	private final double rotation;

	public Sprite(ScreenImage image, double x, double y, double rotation) {
		this.image = image;
		this.position = new Vector2d(x, y);
		this.rotation = rotation;
	}

	/** Draws the image centred on the position. */
	public void paint(Graphics g) {
		Image img = image.getImage();
		g.drawImage(img, (int) position.x - img.getWidth(null) / 2, (int) position.y - img.getHeight(null) / 2, GameApplet.getInstance());
	}

	public void move(double dx, double dy) {
		position.x += dx;
		position.y += dy;
	}

	/** Moves along the sprite's rotation. */
	public void move(double distance) {
		move(distance * Math.cos(Math.toRadians(rotation)), distance * Math.sin(Math.toRadians(rotation)));
	}

	public Vector2d getPosition() {
		return position;
	}

	public void setImage(ScreenImage image) {
		this.image = image;
	}
}
