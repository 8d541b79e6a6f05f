/*
 * Holds four index tables: one for folders, one for packed-stream offsets, one for each folder's
 * first file and one for each file's folder. It describes them by their sizes.
 */
package unnamed;

public class StreamMap {
    public int[] folderIndices;
    public long[] packStreamOffsets;
    public int[] folderFirstFiles;
    public int[] fileFolderIndices;

    @Override
    public String toString() {
        // Reads the length of each array, so all four must be assigned before toString is called.
        return "StreamMap with indices of " + this.folderIndices.length + " folders, offsets of " + this.packStreamOffsets.length + " packed streams, first files of " + this.folderFirstFiles.length + " folders and folder indices for " + this.fileFolderIndices.length + " files";
    }
}
