package unnamed

// 定义的一个集合了 SourceOpener 和 FileSource

interface ScanListener : SourceOpener, FileSource {

}
