/*
 * Parses a Java class file from a stream to report, through a fastjson TypeCollector, the class's
 * runtime-visible annotations and each method's local variable names. The constructor buffers all
 * bytes and indexes the constant pool, recording where each entry starts and the size of the
 * largest Utf8 entry. collectTypes then walks fields, methods and attributes by offset arithmetic,
 * and readMethod hands each method to the collector and, when the collector returns an entry,
 * feeds it the LocalVariableTable names. readStringItem decodes Utf8 constants lazily and caches
 * them in cpStrings, so both passes share decoded strings. All multi-byte numbers are read
 * big-endian.
 */
package unnamed;

import com.alibaba.fastjson.asm.TypeCollector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 字节码文件Class读取器,用于底层字节码转换为编辑需要的类型和体
 */
public class ClassFileReader {

    /**
     * 所有的字节
     */
    public final byte[] classBytes;
    /**
     * 常量池各项数据起始索引
     */
    public final int[] cpOffsets;
    /**
     * 常量池字符串缓存
     */
    public final String[] cpStrings;

    /**
     * 常量池中最长字符串项的长度
     */
    public final int maxStringLength;
    /**
     * 常量池之后的起始索引
     */
    public final int bodyOffset;

    /**
     * 是否收集注解
     */
    public boolean collectAnnotations;

    /**
     * Reads the stream to its end in 1 KB chunks and closes it, so the caller must not reuse it;
     * everything afterwards works on the in-memory copy.
     */
    public ClassFileReader(InputStream in, boolean collectAnnotations) throws IOException {
        this.collectAnnotations = collectAnnotations;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int amount;
        while ((amount = in.read(data)) != -1) {
            if (amount > 0) {
                // 读取类的二进制编码
                baos.write(data, 0, amount);
            }
        }
        in.close();


        classBytes = baos.toByteArray();

        // 常量池第一项的起始索引
        int currentOffset = 10;
        // 常量池中最长字符串项的长度
        int maxStringLength = 0;
        // 读取常量池的数量
        int constantPoolCount = readUnsignedShort(8);
        // 初始化常量池起始索引、字符串数组
        cpOffsets = new int[constantPoolCount];
        // Both arrays are indexed by constant pool index; slot 0 is never filled because indices
        // start at 1, and the second slot of a long or double also stays 0.
        cpStrings = new String[constantPoolCount];
        // 常量池索引从1开始
        for (int i = 1; i < constantPoolCount; i++) {
            // 设置常量池起始索引位置
            cpOffsets[i] = currentOffset + 1;
            // currentOffset is the tag byte; cpOffsets stores the byte after it, so readStringItem
            // can read the Utf8 length right there. Each size below counts the tag too, e.g. a
            // Utf8 entry holding Code (4 bytes) spans 1 + 2 + 4 = 7 bytes, which is also its
            // maxStringLength candidate.
            int size;
            switch (classBytes[currentOffset]) {
                case 1:
                    // 加载标准字符串
                    size = 3 + readUnsignedShort(currentOffset + 1);
                    // maxStringLength is a byte count, which bounds the decoded char count, so the
                    // char buffer sized from it fits any constant.
                    if (size > maxStringLength) {
                        maxStringLength = size;
                    }
                    break;
                case 7: // ClassInfo
                case 8: // StringInfo
                case 16: // MethodTypeInfo
                    // 跳过+3
                    size = 3;
                    break;
                case 15: // MethodHandleInfo
                    // 跳过+4
                    size = 4;
                    break;
                // Long and double entries use two pool indices, so the loop index is advanced an
                // extra step.
                case 5: // LongInfo
                case 6: // DoubleInfo
                    // 加载long、double类型的常量池 +9
                    size = 9;
                    // 占用两个常量池位置
                    i++;
                    break;
                case 3: // IntegerInfo
                case 4: // FloatInfo
                case 9: // FieldRefInfo
                case 10: // MethodRefInfo
                case 11: // InterfaceMethodRefInfo
                case 12: // NameAndTypeInfo
                case 18: // InvokeDynamicInfo
                    // 加载常量池 +5
                    size = 5;
                    break;
                default:
                    // 加载常量池 +3
                    size = 3;
                    break;
            }
            // 设置下一个常量池的起始位置
            currentOffset += size;
        }
        // 设置最大长度
        this.maxStringLength = maxStringLength;
        // Points at access_flags, the first byte after the pool; every later offset is computed
        // from here.
        this.bodyOffset = currentOffset;
    }

    /**
     * 核心方法：解析二进制编码
     *
     * @param collector 类型收集器
     */
    public void collectTypes(TypeCollector collector) {
        // 最大长度
        char[] charBuffer = new char[maxStringLength];
        int fieldsOffset;
        int start;

        // 类上注解起始索引
        int annotationsOffset = 0;
        // 常量池之后的索引
        int currentOffset = bodyOffset;

        /*
         * 解析类上的注解
         */
        if (collectAnnotations) {
            // 类属性表的起始索引
            start = getAttributesOffset();
            // 读取类属性的数量
            int attributesCount = readUnsignedShort(start);
            // 循环遍历
            for (int i = 0; i < attributesCount; i++) {
                // 获取属性的名称
                if ("RuntimeVisibleAnnotations".equals(readStringItem(start + 2, charBuffer))) {
                    // start stays two bytes before the current attribute, so start + 2 is its name
                    // index, start + 4 its length and start + 8 its first info byte, the
                    // num_annotations count.
                    annotationsOffset = start + 8;
                    break;
                }
                // Moves past a 2-byte name, 4-byte length and that many info bytes.
                start += 6 + readInt(start + 4);
            }
        }

        /*
         * 解析Class类字节码
         */
        // 获取类上实现的接口数量
        int interfaceCount = readUnsignedShort(currentOffset + 6);
        // 跳过访问标识、类名、父类名和接口
        currentOffset += 8;
        // bodyOffset + 6 holds interfaces_count after access flags, this class and super class;
        // each interface is a 2-byte pool index.
        for (int i = 0; i < interfaceCount; i++) {
            currentOffset += 2;
        }
        // 读取类的属性数量
        int fieldCount = readUnsignedShort(currentOffset);
        // 属性之后再+2
        currentOffset += 2;
        // 属性的起始索引
        fieldsOffset = currentOffset;
        // 循环遍历类上的属性数量
        for (int i = 0; i < fieldCount; i++) {
            // 跳过属性的附加属性
            int attributesCount = readUnsignedShort(currentOffset + 6);
            // A field_info is 8 fixed bytes (access, name, descriptor, attributes_count) followed
            // by attributes of 6 + length bytes each, with the length at attribute offset 2.
            currentOffset += 8;
            for (int j = 0; j < attributesCount; j++) {
                currentOffset += 6 + readInt(currentOffset + 2);
            }
        }
        // 从上面循环后的索引，读取类属性后面的方法个数
        int methodCount = readUnsignedShort(currentOffset);
        // 方法数量之后在+2，指向方法的起始索引
        currentOffset += 2;
        // 循环遍历方法的数量
        for (int i = 0; i < methodCount; i++) {
            // method_info has the same layout as field_info; this pass only measures it, and
            // readMethod parses methods later.
            int attributesCount = readUnsignedShort(currentOffset + 6);
            currentOffset += 8;
            for (int j = 0; j < attributesCount; j++) {
                currentOffset += 6 + readInt(currentOffset + 2);
            }
        }

        /*
         * 跳过类的附加属性
         */
        int attributesCount = readUnsignedShort(currentOffset);
        currentOffset += 2;
        for (int i = 0; i < attributesCount; i++) {
            currentOffset += 6 + readInt(currentOffset + 2);
        }
        // 类上注解不为空，则进行解析并添加到类型收集器
        if (annotationsOffset != 0) {
            // Each annotation begins with its type descriptor index, which is what the collector
            // receives, for example Ljava/lang/Deprecated; for that annotation.
            int numAnnotations = readUnsignedShort(annotationsOffset);
            // 类上注解+2
            annotationsOffset += 2;
            for (int i = 0; i < numAnnotations; i++) {
                collector.visitAnnotation(readStringItem(annotationsOffset, charBuffer));
                // skipAnnotation returns the offset of the next annotation.
                annotationsOffset = skipAnnotation(annotationsOffset);
            }
        }

        // 再次跳过所有属性，然后读取方法
        start = fieldCount;
        // The field section is walked again from fieldsOffset to find methods_count, then each
        // method is parsed for real; readMethod returns the offset of the next method.
        currentOffset = fieldsOffset;
        while (start > 0) {
            int attributesCount2 = readUnsignedShort(currentOffset + 6);
            currentOffset += 8;
            for (int i = 0; i < attributesCount2; i++) {
                currentOffset += 6 + readInt(currentOffset + 2);
            }
            start--;
        }
        // 读取方法数量
        int attributesCount2 = readUnsignedShort(currentOffset);
        currentOffset += 2;
        for (int i = 0; i < attributesCount2; i++) {
            currentOffset = readMethod(collector, charBuffer, currentOffset);
        }

    }

    /**
     * Returns the offset just past the annotation starting at offset.
     */
    private int skipAnnotation(int offset) {
        // offset points at type_index; the pair count sits at offset + 2, and each pair is a
        // 2-byte name index followed by an element value.
        int pairs = readUnsignedShort(offset + 2);
        offset += 4;
        for (int i = 0; i < pairs; i++) {
            offset = skipElementValue(offset + 2);
        }
        return offset;
    }

    /**
     * Returns the offset just past the element value starting at offset.
     */
    private int skipElementValue(int offset) {
        // The tag byte decides the size: an enum value is tag plus two indices (5 bytes), a nested
        // annotation follows its tag, an array holds a count then that many values, and any other
        // tag is tag plus one index (3 bytes). Recursion handles nesting, e.g. an array of 2
        // constants spans 3 + 3 + 3 = 9 bytes.
        switch (classBytes[offset]) {
            case 'e':
                return offset + 5;
            case '@':
                return skipAnnotation(offset + 1);
            case '[': {
                int count = readUnsignedShort(offset + 1);
                offset += 3;
                for (int i = 0; i < count; i++) {
                    offset = skipElementValue(offset);
                }
                return offset;
            }
            default:
                return offset + 3;
        }
    }

    /**
     * 计算类属性表的起始索引
     */
    public final int getAttributesOffset() {
        // Recomputes the offset of the class attributes_count. After the interface skip,
        // currentOffset is kept two bytes before each field or method, so currentOffset + 8 is its
        // attributes_count and currentOffset + 12 the length of its current attribute.
        int currentOffset = bodyOffset;
        currentOffset += 8;
        // currentOffset - 2 is interfaces_count; each interface takes 2 bytes.
        currentOffset += readUnsignedShort(currentOffset + -2) * 2;
        for (int i = readUnsignedShort(currentOffset); i > 0; i--) {
            for (int j = readUnsignedShort(currentOffset + 8); j > 0; j--) {
                currentOffset += 6 + readInt(currentOffset + 12);
            }
            currentOffset += 8;
        }
        // Steps from two bytes before methods_count onto it; the same step after the method loop
        // lands on the class attributes_count.
        currentOffset += 2;
        for (int i = readUnsignedShort(currentOffset); i > 0; i--) {
            for (int j = readUnsignedShort(currentOffset + 8); j > 0; j--) {
                currentOffset += 6 + readInt(currentOffset + 12);
            }
            currentOffset += 8;
        }
        currentOffset += 2;
        return currentOffset;
    }

    /**
     * 按照大端模式读取四字节 -> int
     *
     * @param index 起始索引
     */
    public final int readInt(int index) {
        // Combines four bytes big-endian, e.g. 00 00 01 02 gives 258.
        byte[] classBuffer = this.classBytes;
        return ((classBuffer[index] & 0xFF) << 24)
                | ((classBuffer[index + 1] & 0xFF) << 16)
                | ((classBuffer[index + 2] & 0xFF) << 8)
                | (classBuffer[index + 3] & 0xFF);
    }

    /**
     * 读取方法
     *
     * @param collector 类型收集器
     * @param charBuf   字符缓冲区
     * @param offset    方法的起始索引
     * @return 方法之后的索引
     */
    public final int readMethod(TypeCollector collector, char[] charBuf, int offset) {
        // 访问标识
        int access = readUnsignedShort(offset);
        // 方法名称
        String name = readStringItem(offset + 2, charBuf);
        // 方法描述
        String desc = readStringItem(offset + 4, charBuf);
        // 方法属性数量
        int attributesCount = readUnsignedShort(offset + 6);
        // offset first points at the method's access flags; after this +8 it is at the first
        // attribute, and after the loop at the next method, which is returned whatever the
        // collector does.
        offset += 8;
        // 代码起始索引
        int codeOffset = 0;
        // 循环方法的属性
        for (int i = 0; i < attributesCount; i++) {
            // 获取属性名称
            String attrName = readStringItem(offset, charBuf);
            // 获取属性长度
            int attrSize = readInt(offset + 2);
            offset += 6;
            // 如果是方法体
            if (attrName.equals("Code")) {
                // codeOffset is the start of the Code attribute info, where max_stack and
                // max_locals come first and code_length sits at +4.
                codeOffset = offset;
            }
            offset += attrSize;
        }
        // 通知收集器，返回为空时不读取局部变量
        TypeEntry entry = collector.visitMethod(access, name, desc);
        // 有方法体时读取局部变量表
        if ((entry != null) && (codeOffset != 0)) {
            // 初始化
            int tableOffset1 = 0;
            int tableOffset2 = 0;
            // 代码长度
            int codeLength = readInt(codeOffset + 4);

            // Bytecode starts at codeOffset + 8, so this lands on exception_table_length; each
            // exception entry is 8 bytes.
            int attrOffset = codeOffset + 8 + codeLength;
            // 跳过异常表
            attributesCount = readUnsignedShort(attrOffset);
            attrOffset += 2;
            for (int i = 0; i < attributesCount; i++) {
                attrOffset += 8;
            }
            // 方法体属性个数
            attributesCount = readUnsignedShort(attrOffset);
            attrOffset += 2;
            for (int i = 0; i < attributesCount; i++) {
                String attrName = readStringItem(attrOffset, charBuf);
                // 局部变量表
                if (attrName.equals("LocalVariableTable")) {
                    // Points at local_variable_table_length.
                    tableOffset2 = attrOffset + 6;
                }
                // 局部变量类型表
                else if (attrName.equals("LocalVariableTypeTable")) {
                    tableOffset1 = attrOffset + 6;
                }
                attrOffset += 6 + readInt(attrOffset + 2);
            }
            // 存在局部变量表
            if (tableOffset2 != 0) {
                // 存在局部变量类型表
                if (tableOffset1 != 0) {
                    // For the type table, each 10-byte entry contributes its start_pc, slot index
                    // and the offset of its signature index, stored back to front in groups of
                    // three.
                    int[] typeTable = new int[readUnsignedShort(tableOffset1) * 3];
                    tableOffset1 += 2;
                    for (int i = typeTable.length; i > 0; ) {
                        typeTable[--i] = tableOffset1 + 6;
                        typeTable[--i] = readUnsignedShort(tableOffset1 + 8);
                        typeTable[--i] = readUnsignedShort(tableOffset1);
                        tableOffset1 += 10;
                    }
                }

                // tableOffset2 stays two bytes before each 10-byte entry, so + 6 is its name index
                // and + 10 its slot index. Example: for an instance method foo(String s), the
                // entries give this with slot 0 and s with slot 1.
                for (int i = readUnsignedShort(tableOffset2); i > 0; i--) {
                    int index = readUnsignedShort(tableOffset2 + 10);
                    entry.addLocalVariable(readStringItem(tableOffset2 + 6, charBuf), index);
                    tableOffset2 += 10;
                }
            }
        }
        return offset;
    }

    /**
     * 从索引中读取UTF8编码的字符串
     *
     * @param offset  起始索引
     * @param utfLen  字节长度
     * @param charBuf 字符缓冲区
     */
    public final String readUTF8(int offset, int utfLen, char[] charBuf) {
        // Decodes the class file's modified UTF-8 into charBuf; st is how many continuation bytes
        // are still expected and cc the bits gathered so far. Example: bytes C3 A9 set cc = 3 and
        // st = 1 from C3, then A9 yields (3 << 6) | 0x29 = 0xE9. charBuf must hold at least utfLen
        // chars.
        int endOffset = offset + utfLen;
        byte[] classBuffer = this.classBytes;
        int strLen = 0;
        int st = 0;
        int cc = 0;
        while (offset < endOffset) {
            int cb = classBuffer[offset++];
            switch (st) {
                case 0:
                    // Bytes are signed in Java; masking makes 0xC3 read as 195 rather than -61.
                    cb &= 255;
                    if (cb < 128) {
                        charBuf[strLen++] = (char) cb;
                    } else if ((cb >= 224) || (cb <= 191)) {
                        // A lead byte from E0 upward starts a three-byte sequence, keeping its low
                        // four bits.
                        cc = cb & 0xF;
                        st = 2;
                    } else {
                        cc = cb & 0x1F;
                        st = 1;
                    }
                    break;
                case 1:
                    charBuf[strLen++] = (char) ((cc << 6) | (cb & 0x3F));
                    st = 0;
                    break;
                case 2:
                    cc = (cc << 6) | (cb & 0x3F);
                    st = 1;
            }
        }
        return new String(charBuf, 0, strLen);
    }

    /**
     * 读取常量池中的字符串，并缓存
     *
     * @param items   存放常量池索引的位置
     * @param charBuf 字符缓冲区
     */
    public final String readStringItem(int items, char[] charBuf) {
        // Reads the 2-byte pool index stored at items and returns the cached string for it,
        // decoding the Utf8 constant (length, then bytes, from cpOffsets) on first use; later
        // calls with the same index return the same String object.
        int index = readUnsignedShort(items);
        String string = this.cpStrings[index];
        if (string != null) {
            return string;
        }
        items = this.cpOffsets[index];
        return this.cpStrings[index] = readUTF8(items + 2, readUnsignedShort(items), charBuf);
    }

    /**
     * 按照大端模式读取two字节 -> short [0xFF两个1]
     *
     * @param offset 起始索引
     */
    public final int readUnsignedShort(int offset) {
        byte[] classBuffer = this.classBytes;
        // Big-endian unsigned, 0 to 65535; e.g. bytes 01 00 give 256.
        return ((classBuffer[offset] & 0xFF) << 8 | classBuffer[(offset + 1)] & 0xFF);
    }

}
