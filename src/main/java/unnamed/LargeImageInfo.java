/*
 * Plain record of one image's URL, file and memory sizes, pixel dimensions and loading framework,
 * with getters and a debug string.
 */
package unnamed;

public class LargeImageInfo {

	/**
	 * Stays "other" unless a caller assigns a framework.
	 */
	public String framework = "other";

	public String url;

	public double fileSize;

	public double memorySize;

	public int width;

	public int height;

	public double getFileSize() {
		return fileSize;
	}

	public String getFramework() {
		return framework;
	}

	public int getHeight() {
		return height;
	}

	public double getMemorySize() {
		return memorySize;
	}

	public String getUrl() {
		return url;
	}

	public int getWidth() {
		return width;
	}

	@Override
	public String toString() {
		// The two sizes appear quoted in the output even though they are doubles.
		return "LargeImageInfo{" +
				"framework='" + framework + '\'' +
				", url='" + url + '\'' +
				", fileSize='" + fileSize + '\'' +
				", memorySize='" + memorySize + '\'' +
				", width=" + width +
				", height=" + height +
				'}';
	}
}
