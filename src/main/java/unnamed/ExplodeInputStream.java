/*
 * Decompresses a bit stream of literal and back-reference codes into bytes served through read().
 * On the first decode, ensureInitialized reads the Huffman tables from the source and then wraps
 * the rest of the source in a BitReader. The 256-entry literal table is read only when three trees
 * are used. Each decodeNext either writes one literal or copies earlier output inside a 32768-byte
 * RingBuffer window, and read() drains that window.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ExplodeInputStream extends InputStream {
  public final int dictionarySize;
  public final int treeCount;
  public final InputStream source;
  public final int copyLengthOffset;
  public final RingBuffer window = new RingBuffer(32768);

  public HuffmanTable literalTree;
  public HuffmanTable lengthTree;
  public HuffmanTable distanceTree;
  public BitReader bitReader;

  public ExplodeInputStream(int dictionarySize, int treeCount, InputStream source) {
    if (dictionarySize != 4096 && dictionarySize != 8192) {
      throw new IllegalArgumentException("The dictionary size must be 4096 or 8192");
    }

    if (treeCount != 2 && treeCount != 3) {
      throw new IllegalArgumentException("The number of trees must be 2 or 3");
    }

    this.dictionarySize = dictionarySize;
    this.treeCount = treeCount;
    // Copy lengths start at the tree count, so a decoded length of 0 copies 2 bytes with two trees
    // and 3 bytes with three.
    this.copyLengthOffset = treeCount;
    this.source = source;
  }

  @Override
  public int read() throws IOException {
    // A new code is decoded only once the window is drained, so the bytes of one long copy are
    // served over several read calls.
    if (!window.hasData()) {
      decodeNext();
    }
    return window.read();
  }

  public final void decodeNext() throws IOException {
    ensureInitialized();

    int flag = bitReader.readBit();
    if (flag == 1) { // Literal
      int literalFromStream;
      // Only three-tree streams have a literal table; with two trees, each literal is a plain byte
      // taken from the bit stream.
      if (literalTree != null) {
        literalFromStream = literalTree.decode(bitReader);
      } else {
        literalFromStream = bitReader.readByte();
      }

      if (literalFromStream == -1) {
        return;
      }
      window.write(literalFromStream);
      return;
    }

    if (flag != 0) {
      return;
    }

    // Read the lower 6 or 7 distance bits followed by a huffman-encoded number.
    // The encoded number represents the upper 6 or 7 distance bits. These two integers form the
    // distance. Distances are 1-indexed so 1 is added to it to make after decoding that they're
    // range is `1 - 4096` or `1 - 8192` depending on the dictionary size.
    int distanceBitCount = dictionarySize == 4096 ? 6 : 7;
    int distance = (int) bitReader.readBits(distanceBitCount);
    int distanceHighBits = distanceTree.decode(bitReader);

    if (distanceHighBits == -1 && distance <= 0) {
      return;
    }

    // With a 4096 dictionary, low bits 5 and high bits 2 give 5 | 2 << 6 = 133, which is then
    // copied from distance 134.
    distance |= distanceHighBits << distanceBitCount;

    int length = lengthTree.decode(bitReader);
    // Length code 63 is followed by 8 extra bits that are added to it: 63 plus 10 with three trees
    // gives 76.
    if (length == 63) {
      length += bitReader.readBits(8);
    }
    length += copyLengthOffset;

    window.copyFromHistory(distance + 1, length);
  }

  public final void ensureInitialized() throws IOException {
    // bitReader is set last, so its presence means every table has been read; the tables must come
    // before the coded data in source.
    if (bitReader != null) {
      return;
    }

    if (treeCount == 3) {
      literalTree = HuffmanTable.read(source, 256);
    }

    lengthTree = HuffmanTable.read(source, 64);
    distanceTree = HuffmanTable.read(source, 64);
    bitReader = new BitReader(source);
  }
}
