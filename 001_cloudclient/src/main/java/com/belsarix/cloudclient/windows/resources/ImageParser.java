/*
 * Shrinks or enlarges images to fit inside a 100-pixel square, keeping the aspect ratio, and
 * returns them as new icons.
 */
package com.belsarix.cloudclient.windows.resources;

import java.awt.Image;

import javax.swing.ImageIcon;

public class ImageParser {
	
	public static ImageIcon getIcon(ImageIcon icon){
		
		Image image = icon.getImage();
		
		return scale(image);
		
	}
	
	public static ImageIcon scale(Image image){
		try{

			int size = 100;
			
			double scale = getScaleFactor(size, image.getHeight(null), image.getWidth(null));
			
			image = image.getScaledInstance((int) (image.getWidth(null)*scale), (int) (image.getHeight(null)*scale), Image.SCALE_DEFAULT);

			return new ImageIcon(image);
			
		}catch (Exception e) {
			// Any exception during scaling returns null, so callers must handle a missing icon.
			return null;
		}
	}
	
	public static double getScaleFactor(int target, int height){

		return (double) target / height;
		
	}
	
	// Factor that fits both sides within target, keeping the aspect ratio.
	public static double getScaleFactor(int target, int height, int width){

		double sf = getScaleFactor(target, height);
		
		// Example: an image 400 high and 800 wide gets 0.25 from its height, but 800*0.25 = 200
		// exceeds 100, so the width sets 0.125, giving 100 by 50.
		if (width * sf > target){
			sf = getScaleFactor(target, width);
		}
		
		return sf;
		
	}
	
}
