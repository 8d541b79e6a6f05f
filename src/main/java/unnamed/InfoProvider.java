package unnamed;

public  class InfoProvider {
    public static class Info{
    }

    /**
     * Always returns null, so callers must handle a missing Info.
     */
    public Info getInfo(){
        return null;
    }
}
