// Stand-in for the awgd engine's ScreenImage, written from this project's calls; not the engine itself.
package awgd.engine.game;

import java.applet.Applet;
import java.awt.Image;

public class ScreenImage {
	private final Image image;

	public ScreenImage(Image image) {
		this.image = image;
	}

	public Image getImage() {
		return image;
	}

	/** The image of that name at the applet's code base; loaded when first drawn. */
	public static Image loadImage(String name) {
		Applet app = GameApplet.getInstance();
		return app.getImage(app.getCodeBase(), name);
	}
}
