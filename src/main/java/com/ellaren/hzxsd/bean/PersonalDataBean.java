package com.ellaren.hzxsd.bean;

/**
 * Reply of userinfomgr/appuserinfo: the avatar's address (filePath) and the user's own data.
 */
public class PersonalDataBean extends BaseBean {
    private String filePath;
    private PersonalData userInfoViewVo;

    public String getFilePath() {
        return filePath;
    }

    public PersonalData getUserInfoViewVo() {
        return userInfoViewVo;
    }

    /**
     * sex "1" is male, anything else female; image is the avatar's attachment id.
     */
    public static class PersonalData {
        private String nickname;
        private String age;
        private String cellphone;
        private String email;
        private String sex;
        private String image;

        public String getNickname() {
            return nickname;
        }

        public String getAge() {
            return age;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getEmail() {
            return email;
        }

        public String getSex() {
            return sex;
        }

        public String getImage() {
            return image;
        }
    }
}
