// Stand-in for the awgd engine's Vector2d, written from this project's calls; not the engine itself.
package awgd.engine.math;

public class Vector2d {
	public double x;
	public double y;

	public Vector2d(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
