/*
 * Decodes an LZMA stream into a sliding window. decode loops while the window is under its limit,
 * using the range decoder to choose for each position between a literal byte, a new match and a
 * repeat of a recent distance. decodeMatch and decodeRep update the shared reps history and the
 * state and return a length, which decode copies from distance reps[0]. The inner classes read the
 * same rangeDecoder, input, state and reps through the outer instance.
 */
package unnamed;

import java.io.IOException;

public final class LzmaDecoder extends LzmaBase {
  public final LengthDecoder matchLenDecoder = new LengthDecoder();
  
  public final LengthDecoder repLenDecoder = new LengthDecoder();
  
  public final SlidingWindow input;
  
  public final RangeDecoder rangeDecoder;
  
  public final LiteralDecoder literals;
  
  public LzmaDecoder(SlidingWindow input, RangeDecoder rangeDecoder, int literalContextBits, int literalPosBits, int posStateBits) {
    super(posStateBits);
    this.input = input;
    this.rangeDecoder = rangeDecoder;
    this.literals = new LiteralDecoder(literalContextBits, literalPosBits);
    reset();
  }
  
  @Override
  public void reset() {
    super.reset();
    this.literals.reset();
    this.matchLenDecoder.reset();
    this.repLenDecoder.reset();
  }
  
  public void decode() throws IOException {
    this.input.repeatPending();
    while (this.input.isUnderLimit()) {
      int posState = this.input.getPos() & this.posMask;
      // posState holds the low bits of the window position, masked by posMask from the base class.
      if (this.rangeDecoder.decodeBit(this.isMatch[this.state.getIndex()], posState) == 0) {
        this.literals.decode();
        continue;
      } 
      int len = this.rangeDecoder.decodeBit(this.isRep, this.state.getIndex()) == 0 ? decodeMatch(posState) : decodeRep(posState);
      this.input.copyMatch(this.reps[0], len);
    } 
    this.rangeDecoder.finish();
  }
  
  public final int decodeMatch(int posState) throws IOException {
    this.state.updateMatch();
    this.reps[3] = this.reps[2];
    this.reps[2] = this.reps[1];
    this.reps[1] = this.reps[0];
    int len = this.matchLenDecoder.decode(posState);
    // The length picks which slot tree decodes the distance slot, so the length must be decoded
    // first.
    int posSlot = this.rangeDecoder.decodeBitTree(this.posSlotDecoders[getLenToPosState(len)]);
    if (posSlot < 4) {
      this.reps[0] = posSlot;
    } else {
      // For slots 4 and above, the top two bits of the distance come from the slot and the rest
      // are decoded. For example, slot 9 gives 3 direct bits and base (2|1)<<3 = 24, and the
      // reverse tree adds 0 to 7.
      int directBits = (posSlot >> 1) - 1;
      int[] arrayOfInt = this.reps;
      int base = (2 | posSlot & 1) << directBits;
      arrayOfInt[0] = base;
      if (posSlot < 14) {
        arrayOfInt[0] = this.rangeDecoder.decodeReverseBitTree(this.posDecoders[posSlot - 4]) | base;
      } else {
        // Large distances read their upper bits directly and their low 4 bits through the align
        // tree.
        arrayOfInt[0] = this.rangeDecoder.decodeDirectBits(directBits - 4) << 4 | base;
        this.reps[0] |= this.rangeDecoder.decodeReverseBitTree(this.alignDecoder);
      } 
    } 
    return len;
  }
  
  public final int decodeRep(int posState) throws IOException {
    if (this.rangeDecoder.decodeBit(this.isRepG0, this.state.getIndex()) == 0) {
      // A short rep repeats one byte at reps[0] and leaves reps unchanged.
      if (this.rangeDecoder.decodeBit(this.isRep0Long[this.state.getIndex()], posState) == 0) {
        this.state.updateShortRep();
        return 1;
      } 
    } else {
      int distance;
      // The chosen older distance moves to the front while the entries before it shift back one
      // place, so the history keeps its most-recent-first order.
      if (this.rangeDecoder.decodeBit(this.isRepG1, this.state.getIndex()) == 0) {
        distance = this.reps[1];
      } else {
        if (this.rangeDecoder.decodeBit(this.isRepG2, this.state.getIndex()) == 0) {
          distance = this.reps[2];
        } else {
          int[] arrayOfInt = this.reps;
          distance = arrayOfInt[3];
          arrayOfInt[3] = arrayOfInt[2];
        } 
        this.reps[2] = this.reps[1];
      } 
      this.reps[1] = this.reps[0];
      this.reps[0] = distance;
    } 
    this.state.updateRep();
    return this.repLenDecoder.decode(posState);
  }
  
  public boolean isEndMarker() {
    // A decoded distance of -1 marks the end of the stream.
    return (this.reps[0] == -1);
  }
  
  public class LengthDecoder extends LzmaBase.LengthBase {
    public LengthDecoder() {}
    
    /**
     * The two choice bits select a range, and the offsets added are 2, 10 or 18.
     */
    public int decode(int posState) throws IOException {
      if (LzmaDecoder.this.rangeDecoder.decodeBit(this.choice, 0) == 0)
        return LzmaDecoder.this.rangeDecoder.decodeBitTree(this.lowCoder[posState]) + 2; 
      if (LzmaDecoder.this.rangeDecoder.decodeBit(this.choice, 1) == 0)
        return LzmaDecoder.this.rangeDecoder.decodeBitTree(this.midCoder[posState]) + 2 + 8; 
      return LzmaDecoder.this.rangeDecoder.decodeBitTree(this.highCoder) + 2 + 8 + 8;
    }
  }
  
  public class LiteralDecoder extends LiteralBase {
    public final LiteralByteDecoder[] states;
    
    public LiteralDecoder(int contextBits, int posBits) {
      super(contextBits, posBits);
      // Because + binds tighter than <<, the count is 1 << (contextBits + posBits). For example, 3
      // and 0 give 8 sub-decoders.
      this.states = new LiteralByteDecoder[1 << contextBits + posBits];
      for (int index = 0; index < this.states.length; index++)
        this.states[index] = new LiteralByteDecoder(); 
    }
    
    public void decode() throws IOException {
      int i = getSubCoder(LzmaDecoder.this.input.getByte(0), LzmaDecoder.this.input.getPos());
      this.states[i].decodeByte();
    }
    
    public void reset() {
      for (int index = 0; index < this.states.length; index++)
        this.states[index].reset(); 
    }
    
    public class LiteralByteDecoder extends LiteralStateBase {
      public LiteralByteDecoder() {}
      
      public void decodeByte() throws IOException {
        int symbol = 1;
        if (!LzmaDecoder.this.state.isMatchedLiteral()) {
          do {
            // The leading 1 acts as a sentinel, so 8 bits are decoded when symbol reaches 256 to
            // 511, and the byte cast drops it.
            symbol = symbol << 1 | LzmaDecoder.this.rangeDecoder.decodeBit(this.probs, symbol);
          } while (symbol < 256);
        } else {
          // decode guided by the byte at the last match distance
          int matchByte = LzmaDecoder.this.input.getByte(LzmaDecoder.this.reps[0]);
          int offset = 256;
          symbol = 1;
          do {
            matchByte <<= 1;
            int matchBit = matchByte & offset;
            int bit = LzmaDecoder.this.rangeDecoder.decodeBit(this.probs, offset + matchBit + symbol);
            symbol = symbol << 1 | bit;
            // The offset stays 256 while the decoded bits agree with matchByte and drops to 0 at
            // the first mismatch, after which the remaining bits are decoded without the match
            // context.
            offset &= ~matchBit ^ (0 - bit);
          } while (symbol < 256);
        } 
        LzmaDecoder.this.input.putByte((byte)symbol);
        LzmaDecoder.this.state.updateLiteral();
      }
    }
  }
}
