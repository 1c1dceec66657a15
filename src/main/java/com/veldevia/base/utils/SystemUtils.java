/*
 * Offers system helpers: a null check that throws with a message, and a device id that is the
 * uppercase MD5 hex of the IMEI, Android ID and Wi-Fi MAC joined together. It also formats an
 * amount string with thousands separators and two or more decimals, and finds a non-loopback IPv4
 * address. DesUtils builds its key from the device id.
 */
package com.veldevia.base.utils;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.regex.Pattern;

/**
 * 系统相关工具类。
 */
public class SystemUtils {
    private static Pattern urlPattern = Pattern.compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$");

    /**
     * 检查T参数是否为null，为null时抛出NullPointException
     * @param obj 检查的参数。
     * @param message 异常信息。
     * @param <T> 参数类型。
     * @return 参数。
     */
    public static <T> T requireNonNull(T obj, String message) {
        // Returns the argument unchanged so it can be checked and assigned in one expression.
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }
    /**
     * 获取设备唯一号
     * @return 大写的MD5十六进制字符串。
     */
    public static String getDeviceUniqueId(){
        //组成唯一办法：imei+androidId+macAddress的拼接Md5字符串

        String imei = ((TelephonyManager)ContextUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        String androidId = Settings.Secure.getString(ContextUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // The context is cast to Application, so this relies on ContextUtils returning the
        // application object.
        WifiManager wifi = (WifiManager)((Application)ContextUtils.getContext()).getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String macAddress = info.getMacAddress();
        // A null part joins as the text "null", so the id still forms, just from fewer real
        // values.
        String deviceId = imei + androidId + macAddress;
        //进行MD5加密
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If MD5 were unavailable md would stay null and this line would throw.
        md.update(deviceId.getBytes(), 0, deviceId.length());
        byte[] bytes = md.digest();
        String md5 = new String();
        for(int i=0;i<bytes.length;i++){
            // Masking makes the byte unsigned. Values up to 0xF get a leading zero, so 0x0A gives
            // "0a", and the 16 digest bytes always give 32 hex characters.
            int b= 0xFF &bytes[i];
            if(b<=0xF){
                md5+="0";
            }
            md5+= Integer.toHexString(b);
        }

        return md5.toUpperCase();
    }

    /**
     * 格式化金额
     * @param source 源文本。
     * @return 格式化后的文本。
     */
    public static String formatAmount(String source) {
        // For example, "-1234567.5" becomes "-1,234,567.50", and "12" becomes "12.00".
        if(TextUtils.isEmpty(source)){
            return "";
        }
        boolean isMinus = false;
        if(source.startsWith("-")){
            source = source.substring(1);
            isMinus = true;
        }
        String dotSub=null;
        if(source.indexOf('.')!=-1){
            dotSub=source.substring(source.indexOf('.'));
            source = source.substring(0,source.indexOf('.'));
        }
        StringBuilder sb = new StringBuilder(source);
        sb.reverse();
        // Working on the reversed digits puts a comma after every three. Each insert lengthens the
        // text by one, hence the step of 4: "7654321" becomes "765,432,1", which reverses to
        // "1,234,567".
        for (int i=3;i<sb.length();i+=4){
            sb.insert(i,',');
        }
        sb.reverse();
        if (isMinus) {
            sb.insert(0, '-');
        }
        if(dotSub!=null){
            sb.append(dotSub);
            // The fraction includes the dot, so a length of 2 means one decimal, which is padded
            // to two; longer fractions are kept as they are.
            if(dotSub.length()==2){
                sb.append("0");
            }
        }else{
            sb.append(".00");
        }
        return sb.toString();
    }

    /**
     * 获取本机IPv4地址（非回环地址）。
     */
    public static String getLocalIpAddress() {
        String ipAddress= null;
        try {
            //遍历所有的网络接口
            Enumeration<NetworkInterface> infos = NetworkInterface.getNetworkInterfaces();
            while (infos.hasMoreElements()){
                NetworkInterface niFace=infos.nextElement();
                Enumeration<InetAddress> enumIpAddr=niFace.getInetAddresses();
                while (enumIpAddr.hasMoreElements()){
                    InetAddress mInetAddress=enumIpAddr.nextElement();
                    if (!(mInetAddress instanceof Inet6Address) && !"127.0.0.1".equals(mInetAddress.getHostAddress())) {
                        ipAddress = mInetAddress.getHostAddress();
                        // This leaves only the inner loop, so a match on a later interface
                        // replaces an earlier one. The result is the last interface's first match,
                        // or null if none is found or the interfaces cannot be read.
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            Log.i("jdoe","SocketException");
            e.printStackTrace();
        }
        return ipAddress;
    } }
