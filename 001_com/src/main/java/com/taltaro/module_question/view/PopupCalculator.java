/*
 * A popup calculator that builds an arithmetic expression in an EditText from button taps and
 * works it out when "=" is pressed. The digit and operator listeners append to the input, and
 * CalOnClick drops repeated operators and dots that would be invalid. The equals listener passes
 * the text to Calculate, which splits it into tokens with a regex, turns infix into postfix with
 * one stack and evaluates the postfix with a second stack, leaving either the number or "ERROR" in
 * resultText. The equals and digit listeners share isClickEqlBtn, so the first digit after a
 * result starts a new expression.
 */
package com.taltaro.module_question.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.PopupWindow;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PopupCalculator extends PopupWindow {

    private View view;
    private EditText input;

    /**
     * Only the delete button uses this, as scratch space. Because it is static, every instance
     * shares it.
     */
    private static String Text;
    private ImageButton buttonClear, buttonDel;

    private Button buttonEqu;

    /**
     * The listeners do not use these indices: each button's own label is read in initView and
     * becomes the text that button appends, so the layout labels decide what gets typed.
     */
    private int[] idNum = {R.id.txt0, R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6,
            R.id.txt7, R.id.txt8, R.id.txt9};

    private int[] idCal = {R.id.txtPlus, R.id.txtMinus, R.id.txtMul, R.id.txtDiv, R.id.txtLeft, R.id.txtRight, R.id.txtDot};

    private Button[] buttonsCal = new Button[idCal.length];

    private Button[] buttonsNum = new Button[idNum.length];


    private Activity activity;
    
    public PopupCalculator(Activity activity) {
        this.activity = activity;
        initView();
    }
    
    public void show() {
        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);

        // The popup is 290×300 dp, anchored to the bottom-start corner and raised 51 dp.
        setWidth(ScreenUtils.dip2px(290));
        setHeight(ScreenUtils.dip2px(300));

        showAtLocation(view, Gravity.BOTTOM | Gravity.START, 0, ScreenUtils.dip2px(51));
    }

    public void initView() {
        // The view is inflated once here and reused by every call to show, so the typed expression
        // survives a dismiss and a later show.
        view = LayoutInflater.from(activity).inflate(R.layout.popup_calculator, null);

        view.findViewById(R.id.image_back).setOnClickListener(v -> {
            if(isShowing()) {
                dismiss();
            }
        });

        input = view.findViewById(R.id.input);
        input.setText("");

        buttonEqu = view.findViewById(R.id.txtIs);
        buttonEqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calculate does all its work in its constructor. If resultText is "ERROR", or is
                // empty because the input was empty, parseDouble throws and the raw text is shown
                // unchanged. Otherwise the number is passed through CommonUtil.formatDouble with
                // 8.
                Calculate ex = new Calculate(input.getText().toString());
                String afterCount = ex.resultText.toString();
                try {
                    afterCount = CommonUtil.formatDouble(Double.parseDouble(afterCount), 8);
                } catch (Exception e) {

                }
                // The flag marks the text as a result. The next digit replaces it, while an
                // operator tap clears the flag and extends the result instead.
                isClickEqlBtn = true;
                input.setText(afterCount);
                input.setSelection(afterCount.length());        // 点击等号后，把光标放置到最后位置
            }
        });

        buttonClear = view.findViewById(R.id.txtClear);
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                input.setText("");
            }
        });

        buttonDel = view.findViewById(R.id.txtDel);
        buttonDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  // 删除最后一个字符
                // This check keeps substring(0, -1) from running on an empty input.
                if (!input.getText().toString().isEmpty()) {
                    Text = input.getText().toString();
                    Text = Text.substring(0, Text.length() - 1);
                    input.setText(Text);
                }
            }
        });

        for (int i = 0; i < idCal.length; i++) {
            buttonsCal[i] = view.findViewById(idCal[i]);
            buttonsCal[i].setOnClickListener(new CalOnClick(buttonsCal[i].getText().toString()));
        }

        for (int i = 0; i < idNum.length; i++) {
            buttonsNum[i] = view.findViewById(idNum[i]);
            buttonsNum[i].setOnClickListener(new NumberOnClick(buttonsNum[i].getText().toString()));
        }

    }


    /**
     * The equals listener sets this flag. NumberOnClick and CalOnClick both clear it.
     */
    private boolean isClickEqlBtn = false;

    class NumberOnClick implements View.OnClickListener {
        String Msg;

        public NumberOnClick(String Msg) {
            this.Msg = Msg;
        }

        @Override
        public void onClick(View v) {
            // For example, if "=" showed "12" and the user taps 5, the input becomes "5", not
            // "125".
            if (isClickEqlBtn) {
                isClickEqlBtn = false;
                input.setText("");
            }
            input.append(Msg); //在键盘点击一个数字，则把该数字加到最后位置
        }
    }


    class CalOnClick implements View.OnClickListener {
        String Msg;
        String[] calSymbol = {"+", "-", "*", "/", "."};

        public CalOnClick(String Msg) {
            this.Msg = Msg;
        }

        @Override
        public void onClick(View v) {
            String cal = Msg;
            // A symbol is dropped only when it is one of + - * / . and the input already ends with
            // that same symbol. So "3++" is blocked, but "3+-" is still allowed. Parentheses are
            // never filtered here. On empty input, split("") gives [""], so the last element is ""
            // and nothing is dropped.
            for (int i = 0; i < calSymbol.length; i++) {
                if (cal.equals(calSymbol[i])) {
                    String[] text = input.getText().toString().split("");
                    if (text[text.length - 1].equals(calSymbol[i])) {        // 符号重复，不添加
                        cal = "";
                    }
                }
            }

            // A dot goes in only when the number being typed has none yet and the text does not
            // end in a dot, an operator or a parenthesis.
            if (!isShowDecimalPoint(input.getText().toString()) && ".".equals(cal)) {
                cal = "";
            }
            input.append(cal); // 把符号加到最后位置
            isClickEqlBtn = false;
        }

        /**
         * Returns false for empty input, so a dot can never be the first character. Otherwise it
         * scans back from the end over digits and dots until it reaches any other character. If a
         * digit appears to the left of a dot already seen, the current number has a dot and false
         * is returned. For example, "12.5" returns false, while "3+12" stops at "+" and returns
         * true.
         */
        private boolean isShowDecimalPoint(String result ){
            if(CommonUtil.isEmptyStr(result)){
                return false;
            }
            if(".".equals(result)){
                return false;
            }
            if(result.endsWith(".")){
                return false;
            }
            if(result.endsWith("+")){
                return false;
            }
            if(result.endsWith("-")){
                return false;
            }
            if(result.endsWith("/")){
                return false;
            }
            if(result.endsWith("*")){
                return false;
            }
            if(result.endsWith("(") || result.endsWith(")")){
                return false;
            }
            boolean isHavePoint = false;
            for(int i = result.length()-1;i>=0;i--){
                char ss = result.charAt(i);
                //数字
                if (ss >= '0' && ss <= '9') {
                    //包含小数点了，后面不需要在加小数点
                    if(isHavePoint){
                        return false;
                    }
                }else if(ss == '.') {
                    isHavePoint = true;
                }else{
                    //其它运算符号，重新构建
                    break;
                }
            }
            return true;
        }
    }

    public class Calculate {

        /**
         * The tokenizer has no unary minus, so "0" is put in front: "-5+2" becomes "0-5+2". Any
         * exception from eval replaces the result with "ERROR". For example, "5+" gives the
         * postfix "5 +", and the second pop for the left operand throws EmptyStackException.
         */
        public Calculate(String expstr) {
            s1 = expstr;
            if (s1.startsWith("-")) {
                s1 = "0" + s1;
            }

            try {
                eval();
            } catch (Exception e) {
                resultText.delete(0, resultText.length());
                resultText.append("ERROR");     // 捕获异常，如表达式不合法
            }
        }

        /**
         * Each token is sorted by matchWitch. "(" is pushed. ")" pops into the output down to "("
         * and throws the "(" away. Numbers go straight to the output. An operator first pops every
         * operator of equal or higher priority, stopping at "(". For "2*3+4": 2 is output, * is
         * pushed, 3 is output, then + pops *, leaving an empty stack, so + is pushed; 4 is output,
         * and draining gives 2 3 * 4 +.
         */
        public List<String> midToAfter(List<String> list) throws EmptyStackException { // 中缀到后缀的转换
            List<String> houzhui = new ArrayList<String>();
            Stack<String> stack = new Stack<String>();
            for (String x : list) {

                int witch = matchWitch(x);
                final int witch2 = 7;                       // 操作数直接加入后缀表达式
                switch (witch) {
                    case 1:
                        stack.push(x);
                        break;
                    case 2:
                        // A ")" with no matching "(" empties the stack, and the next pop throws
                        // EmptyStackException, which the constructor turns into "ERROR".
                        String y = stack.pop();
                        while (!y.equals("(")) { // 弹出到左括号为止
                            houzhui.add(y);
                            y = stack.pop();
                        }
                        break;
                    case witch2:
                        houzhui.add(x);
                        break;
                    default:  // 当遇到'+','-','*','/'，要入栈
                        if (stack.isEmpty()) {
                            stack.push(x);
                            continue;
                        }
                        if (stack.peek().equals("(")) {
                            stack.push(x);
                        } else if (youxianji(x) > youxianji(stack.peek())) { // 新符号的优先级必须高于栈顶元素，注意'+','-'优先级相同，'*','/'优先级相同
                            stack.push(x);
                        } else { // 新符号的优先级 == 栈顶元素，或者新符号优先级 < 栈顶元素优先级，不压栈，pop
                            while (!stack.isEmpty()) {
                                // 判断新元素该入栈的位置
                                String trans = stack.peek();
                                if (trans.equals("(")) {
                                    stack.push(x); // 遇到左括号，压在其上
                                    break;
                                } else if (youxianji(x) > youxianji(trans)) { // 新操作符优先级高，直接进行压栈更新
                                    stack.push(x);
                                    break;
                                } else { // 优先级不高于栈顶，栈顶出栈加入后缀表达式
                                    houzhui.add(trans);
                                    stack.pop();
                                }
                            }
                            // An empty stack means the loop popped everything without pushing x.
                            // If the loop pushed x and broke out, the stack is not empty and this
                            // step is skipped.
                            if (stack.isEmpty()) {
                                stack.push(x);
                            }
                        }
                }
            }

            // An unmatched "(" is also moved to the output here. In countHouzhui, parseDouble
            // fails on it and the result becomes "ERROR".
            while (!stack.isEmpty()) { // 堆栈中剩余的都放到集合内
                houzhui.add(stack.pop());
            }
            StringBuffer info = new StringBuffer(); // 拼接后缀表达式（结果未使用）
            for (String i : houzhui) {
                info.append(i + " ");
            }
            return houzhui;
        }

        /**
         * Only + and - rank 1, so equal ranks pop left to right. For example, "8-3-2" becomes 8 3
         * - 2 -, which is 3.
         */
        public int youxianji(String x) {
            return x.equals("+") || x.equals("-") ? 1 : 2;
        }

        /**
         * Code 7 covers every token that is not one of the six symbols. In practice that means the
         * numbers produced by the regex in eval.
         */
        public int matchWitch(String x) {
            if (x.equals("(")) {
                return 1;
            } else if (x.equals(")")) {
                return 2;
            } else if (x.equals("+")) {
                return 3;
            } else if (x.equals("-")) {
                return 4;
            } else if (x.equals("*")) {
                return 5;
            } else if (x.equals("/")) {
                return 6;
            } else {
                return 7;
            }
        }

        /**
         * x is the left operand and y the right one. Any flag other than + - * is treated as
         * division.
         */
        public Double singleEval(Double x, Double y, String flag) {
            Double result = 0.0;
            if (flag.equals("+")) {
                result = x + y;
            } else if (flag.equals("-")) {
                result = x - y;
            } else if (flag.equals("*")) {
                result = x * y;
            } else { // 除法不考虑 0 的情况。
                result = x / y;
            }
            return result;
        }

        public double getResult() {
            return result;
        }

        public void setResult(double result) {
            this.result = result;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Operators pop the right operand first. For "8 2 /", last is 2 and first is 8, giving
         * 4.0. With no tokens, state becomes 1 and resultText stays empty. Otherwise the top of
         * the stack becomes both result and resultText.
         */
        public void countHouzhui(List<String> list) {
            resultText = new StringBuilder("");
            state = 0;
            result = 0.0;
            Stack<Double> st = new Stack<Double>();
            for (String x : list) {
                int witch = matchWitch(x);
                switch (witch) {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        Double last = st.pop();
                        Double first = st.pop();
                        st.push(singleEval(first, last, x));
                        break;
                    default:
                        st.push(Double.parseDouble(x));
                        break;
                }
            }
            if (st.isEmpty()) {
                state = 1;
            } else {
                result = st.peek();
                resultText.append(st.pop());
            }
        }

        public void eval() throws Exception {
            List<String> list = new ArrayList<String>(); // 保存数字和操作符
            // Each match is either one operator or parenthesis, or digits optionally followed by a
            // dot and more digits. Characters that match neither are skipped. For example,
            // "12.5*(3-1)" gives 12.5 * ( 3 - 1 ).
            String regex = "[+\\-/\\*()]|\\d+\\.?\\d*";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(s1);
            while (matcher.find()) {
                String a = matcher.group();
                list.add(a);
            }
            List<String> listAfter = midToAfter(list);
            countHouzhui(listAfter);
        }

        /**
         * state 1 means nothing was evaluated. result holds the number, and resultText holds what
         * the equals button displays.
         */
        private int state;
        StringBuilder resultText = new StringBuilder();
        public String s1;
        private double result;
    }

}
