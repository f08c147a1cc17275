/*
 * Android input filter that accepts an edit only when the text it would produce parses as an
 * integer inside the range; otherwise it blocks the edit by returning an empty replacement.
 */
package app.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class RangeInputFilter implements InputFilter{
    public int min,max;
    public RangeInputFilter(int min, int max) {
        this.min=min>max?max:min;
        this.max=max;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String s= source.toString();//输入的字符
        String d= dest.toString();//原字符串
        try {
            // Rebuilds the text as it would read after the edit, e.g. dest "12" with "3" inserted
            // at 1 gives "132".
            String s_all=d.substring(0,dstart)+s.substring(start,end)+d.substring(dend);//新组装生成的字符串
            float input =Integer.parseInt(s_all);
            if(max>min){
                if (input>=min&&input<=max) {
                    return null;
                }
            }else{
                if (input>=max&&input<=min) {
                    return null;
                }
            }
        } catch (Exception e) {
        }
        // Parse failures land here too, so deleting the last digit is refused because empty text
        // does not parse.
        return "";
    }
}
