/*
 * Carries the user info reply: an integer code and a message, then a DataBean. The DataBean holds
 * certification state, an AuthinfoBean certification record that contains the bound CarBean, and a
 * UserBean with phone, avatar and membership flags. Accessors return and store fields unchanged.
 * Only AuthinfoBean and CarBean implement Serializable, so they can be written as a unit, while
 * UserInfoBean, DataBean and UserBean cannot. States and types are strings compared by value,
 * while contract, fuel and membership flags are ints that read 0 until set.
 */
package com.briravel.fac.bean;

import java.io.Serializable;

/**
 * Response of the user info request: certification state, certification record and account.
 */
public class UserInfoBean {

    /**
     * 0 on success; 600 means the account was signed in on another device.
     */
    private int code;
    /**
     * Null until set, so display code should allow for a missing message.
     */
    private String msg;
    /**
     * Null until set; code that reads certification through getData needs a null check first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups certification state, the certification record and the account. iscertify, authtype
     * and isPerson are strings, so checking them against codes such as "2" needs equals rather
     * than ==.
     */
    public static class DataBean {

        /**
         * "0" none, "1" under review, "2" certified, "3" rejected.
         */
        private String iscertify;
        /**
         * Stored as text, so using it as a number needs a parse, which fails on null or
         * non-numeric values.
         */
        private String infoUpdateNum;
        /**
         * This authtype is independent of AuthinfoBean.authtype; the two are set separately, and
         * nothing here keeps them equal.
         */
        private String authtype;
        /**
         * Independent of CarBean.isPerson; each is set on its own.
         */
        private String isPerson;
        /**
         * Null until set, like user; code that chains getAuthinfo().getCar() needs a null check at
         * each step.
         */
        private AuthinfoBean authinfo;
        private UserBean user;

        public String getIscertify() {
            return iscertify;
        }

        public void setIscertify(String iscertify) {
            this.iscertify = iscertify;
        }

        public String getInfoUpdateNum() {
            return infoUpdateNum;
        }

        public void setInfoUpdateNum(String infoUpdateNum) {
            this.infoUpdateNum = infoUpdateNum;
        }

        public String getAuthtype() {
            return authtype;
        }

        public void setAuthtype(String authtype) {
            this.authtype = authtype;
        }

        public String getIsPerson() {
            return isPerson;
        }

        public void setIsPerson(String isPerson) {
            this.isPerson = isPerson;
        }

        public AuthinfoBean getAuthinfo() {
            return authinfo;
        }

        public void setAuthinfo(AuthinfoBean authinfo) {
            this.authinfo = authinfo;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Certification record. Passed between screens as the "sijixinxi" extra, so it is Serializable.
         */
        public static class AuthinfoBean implements Serializable {

            /**
             * No serialVersionUID is declared, so Java derives one from the shape of the class.
             * Adding, removing or retyping a field changes it, and a copy serialized under the
             * earlier shape then fails to read.
             */
            private String id;
            private String name;
            /**
             * Identity and image fields are plain strings with no format check, each null until
             * set.
             */
            private String idcard;
            private String cdname;
            private String cardfront;
            private String cardbackground;
            /**
             * Kept as text, so any leading zeros survive unchanged.
             */
            private String cyzgnumber;
            private String jsztype;
            private String driveimage;
            private String yyzzimage;
            /**
             * Read directly by callers, so it is public; it has accessors too.
             */
            public String drivebackgroundimage;
            /**
             * "司机" or "车队长".
             */
            private String authtype;
            /**
             * Separate from CarBean.authstate; nothing here derives either one from the other.
             */
            private String authstate;
            /**
             * An int that reads 0 until set, so an unset status looks the same as a stored 0.
             */
            private int contractSignStatus;
            /**
             * 0 not authorised, 1 authorised.
             */
            private int fuelAuthStatus;
            /**
             * CarBean is Serializable, so the car is written along with the record; a null car
             * also serializes without error.
             */
            private CarBean car;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public String getCdname() {
                return cdname;
            }

            public void setCdname(String cdname) {
                this.cdname = cdname;
            }

            public String getCardfront() {
                return cardfront;
            }

            public void setCardfront(String cardfront) {
                this.cardfront = cardfront;
            }

            public String getCardbackground() {
                return cardbackground;
            }

            public void setCardbackground(String cardbackground) {
                this.cardbackground = cardbackground;
            }

            public String getCyzgnumber() {
                return cyzgnumber;
            }

            public void setCyzgnumber(String cyzgnumber) {
                this.cyzgnumber = cyzgnumber;
            }

            public String getJsztype() {
                return jsztype;
            }

            public void setJsztype(String jsztype) {
                this.jsztype = jsztype;
            }

            public String getDriveimage() {
                return driveimage;
            }

            public void setDriveimage(String driveimage) {
                this.driveimage = driveimage;
            }

            public String getYyzzimage() {
                return yyzzimage;
            }

            public void setYyzzimage(String yyzzimage) {
                this.yyzzimage = yyzzimage;
            }

            /**
             * Returns the same field as the public drivebackgroundimage, so the getter and a
             * direct read always agree.
             */
            public String getDrivebackgroundimage() {
                return drivebackgroundimage;
            }

            public void setDrivebackgroundimage(String drivebackgroundimage) {
                this.drivebackgroundimage = drivebackgroundimage;
            }

            public String getAuthtype() {
                return authtype;
            }

            public void setAuthtype(String authtype) {
                this.authtype = authtype;
            }

            public String getAuthstate() {
                return authstate;
            }

            public void setAuthstate(String authstate) {
                this.authstate = authstate;
            }

            public int getContractSignStatus() {
                return contractSignStatus;
            }

            public void setContractSignStatus(int contractSignStatus) {
                this.contractSignStatus = contractSignStatus;
            }

            /**
             * Returns the primitive, so an unset status reads 0, the same as the not-authorised
             * value.
             */
            public int getFuelAuthStatus() {
                return fuelAuthStatus;
            }

            public void setFuelAuthStatus(int fuelAuthStatus) {
                this.fuelAuthStatus = fuelAuthStatus;
            }

            public CarBean getCar() {
                return car;
            }

            public void setCar(CarBean car) {
                this.car = car;
            }

            /**
             * The car bound to the signed-in driver. Travels inside AuthinfoBean, so it is Serializable too.
             */
            public static class CarBean implements Serializable {

                /**
                 * Sent as the car_id form value, so it is kept as a String.
                 */
                private String id;
                /**
                 * Plate number as text with no format check; null until set.
                 */
                private String carnumber;
                /**
                 * "1" under review, "2" certified, "3" rejected.
                 */
                private String authstate;
                /**
                 * Code from the sys_car_type dictionary.
                 */
                private String cartype;
                /**
                 * Weight is kept as text, so comparisons or sums need a parse first.
                 */
                private String carweight;
                private String dlysnumber;
                /**
                 * Colour as free text; no fixed set of values is checked here.
                 */
                private String carcolor;
                private String xszimage;
                private String dlysimage;
                /**
                 * Read directly by callers, so these fields are public; they have accessors too.
                 */
                public String clnylx;
                /**
                 * The trailer fields are separate from the xsz and dlys fields above; any of them
                 * may be null, and nothing links a trailer number to its image.
                 */
                public String xszshyimage;
                public String xszbackgroundimage;
                public String trailerXszimage;
                public String trailerXszbackgroundimage;
                public String trailerDlysimage;
                public String trailerDlysnumber;
                /**
                 * "1" when the car is the driver's own.
                 */
                public String isPerson;

                /**
                 * Returns the String id unchanged, or null when it is unset, so no number
                 * conversion is needed to use it as text.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCarnumber() {
                    return carnumber;
                }

                public void setCarnumber(String carnumber) {
                    this.carnumber = carnumber;
                }

                /**
                 * Separate from AuthinfoBean.authstate; it is read and set on its own.
                 */
                public String getAuthstate() {
                    return authstate;
                }

                public void setAuthstate(String authstate) {
                    this.authstate = authstate;
                }

                public String getCartype() {
                    return cartype;
                }

                public void setCartype(String cartype) {
                    this.cartype = cartype;
                }

                public String getCarweight() {
                    return carweight;
                }

                public void setCarweight(String carweight) {
                    this.carweight = carweight;
                }

                public String getDlysnumber() {
                    return dlysnumber;
                }

                public void setDlysnumber(String dlysnumber) {
                    this.dlysnumber = dlysnumber;
                }

                public String getCarcolor() {
                    return carcolor;
                }

                public void setCarcolor(String carcolor) {
                    this.carcolor = carcolor;
                }

                public String getXszimage() {
                    return xszimage;
                }

                public void setXszimage(String xszimage) {
                    this.xszimage = xszimage;
                }

                public String getDlysimage() {
                    return dlysimage;
                }

                public void setDlysimage(String dlysimage) {
                    this.dlysimage = dlysimage;
                }

                public String getClnylx() {
                    return clnylx;
                }

                public void setClnylx(String clnylx) {
                    this.clnylx = clnylx;
                }

                public String getXszshyimage() {
                    return xszshyimage;
                }

                public void setXszshyimage(String xszshyimage) {
                    this.xszshyimage = xszshyimage;
                }

                public String getXszbackgroundimage() {
                    return xszbackgroundimage;
                }

                public void setXszbackgroundimage(String xszbackgroundimage) {
                    this.xszbackgroundimage = xszbackgroundimage;
                }

                public String getTrailerXszimage() {
                    return trailerXszimage;
                }

                public void setTrailerXszimage(String trailerXszimage) {
                    this.trailerXszimage = trailerXszimage;
                }

                public String getTrailerXszbackgroundimage() {
                    return trailerXszbackgroundimage;
                }

                public void setTrailerXszbackgroundimage(String trailerXszbackgroundimage) {
                    this.trailerXszbackgroundimage = trailerXszbackgroundimage;
                }

                public String getTrailerDlysimage() {
                    return trailerDlysimage;
                }

                public void setTrailerDlysimage(String trailerDlysimage) {
                    this.trailerDlysimage = trailerDlysimage;
                }

                public String getTrailerDlysnumber() {
                    return trailerDlysnumber;
                }

                public void setTrailerDlysnumber(String trailerDlysnumber) {
                    this.trailerDlysnumber = trailerDlysnumber;
                }

                /**
                 * Returns the same field as the public isPerson, so the getter and a direct read
                 * always agree.
                 */
                public String getIsPerson() {
                    return isPerson;
                }

                public void setIsPerson(String isPerson) {
                    this.isPerson = isPerson;
                }
            }
        }

        /**
         * Does not implement Serializable, unlike AuthinfoBean and CarBean, so it cannot be
         * written with Java serialization.
         */
        public static class UserBean {

            /**
             * Phone number as plain text with no format check; null until set.
             */
            private String phonenumber;
            private String avatar;
            /**
             * The membership flags are ints that read 0 until set; their values are not checked
             * here.
             */
            private int isPartyMember;
            private int isUnionMember;

            public String getPhonenumber() {
                return phonenumber;
            }

            public void setPhonenumber(String phonenumber) {
                this.phonenumber = phonenumber;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getIsPartyMember() {
                return isPartyMember;
            }

            public void setIsPartyMember(int isPartyMember) {
                this.isPartyMember = isPartyMember;
            }

            public int getIsUnionMember() {
                return isUnionMember;
            }

            public void setIsUnionMember(int isUnionMember) {
                this.isUnionMember = isUnionMember;
            }
        }
    }
}
