/*
 * Pairs a file path with a companion rsrvStr9 string; the constructor sets both, and each can be
 * read or replaced on its own.
 */
package com.ellaren.hzxsd.bean;

public class Filepath {
    private String filePath;
    private String rsrvStr9;

    public Filepath(String filePath, String rsrvStr9) {
        this.filePath = filePath;
        this.rsrvStr9 = rsrvStr9;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getRsrvStr9() {
        return rsrvStr9;
    }

    public void setRsrvStr9(String rsrvStr9) {
        this.rsrvStr9 = rsrvStr9;
    }
}
