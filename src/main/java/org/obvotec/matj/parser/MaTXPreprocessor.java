package org.obvotec.matj.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * MaTXのファイルを読みこむ際に使われるクラスです。このクラスによってファイルを文字列としてサブパーサに渡します。
 *
 */
public class MaTXPreprocessor {
	
	/**
	 * 読みこむMaTXファイルの名前
	 */
	private String fileName;
	
	/**
	 * 値を持たないマクロを識別するための値
	 */
	private static final String notValue = "<NOT_VALUE>";
	
	/**
	 * マクロ関連のハッシュテーブル
	 */
	private Map<String, String> defineMacros;
	
	/**
	 * 渡されたファイル名をもとにファイルを読み出すためのクラスです。
	 * @param fileName 読みこむファイルの名前
	 */
	public MaTXPreprocessor(String fileName) {
        this.fileName = fileName;
        defineMacros = new Hashtable<String, String>();
    }
	
	/**
	 * ファイルを読み込んで文字列として返します。
	 * @return 読み込んだファイルの文字列
	 * @throws FileNotFoundException 
	 * @throws IOException 
	 */
	public Reader exec() throws FileNotFoundException, IOException {
        BufferedReader br = null;
        Scanner scan = null;
        String orgn = null;
        try {
        	br = new BufferedReader(new FileReader(fileName));
        	orgn = br.readLine();
            scan = new Scanner(new File(fileName));
            StringBuffer sb;
            // Each pass rebuilds the whole text with include lines replaced by the file contents.
            // The pass repeats while any line of the rebuilt text is an include line, at most 100
            // times, so that a file that includes itself ends.
            int passes = 0;
            do{
            	if(++passes > 100) throw new IOException("#include nested too deeply: " + fileName);
            	sb = new StringBuffer();
            	if(orgn == null) orgn = br.readLine();
            	while(orgn != null){
            		// Only "#include", one whitespace character and a quoted name is expanded;
            		// temp[1] keeps the quotes, which readIncludeFile strips.
            		if(orgn.matches("#include\\s\"(.+)\"")){
            			String[] temp = orgn.split("\\s");
            			sb.append(readIncludeFile(temp[1]));
            		}else{
                        sb.append(orgn);
            		}
            		orgn = br.readLine();
            		sb.append(System.getProperty("line.separator"));
            	}
               
                scan.close();
                scan = new Scanner(sb.toString());
                br.close();
                br = new BufferedReader(new StringReader(sb.toString()));
            }while(null != (scan.findWithinHorizon("(?m)^#include[ \\t\\x0B\\f]\"(.+)\"$", 0)));
            
            sb = new StringBuffer();
            orgn = br.readLine();
            while(orgn != null){
            	// Defines are removed here; "#define NAME" is stored without a value.
            	// For "#define A 1 2" only "1" is stored.
            	if(orgn.matches("#define\\s(.+)\\s(.+)")){
        			String[] temp = orgn.split("\\s");
        			defineMacros.put(temp[1], temp[2]);
        		}else if(orgn.matches("#define\\s(.+)")){
        			String[] temp = orgn.split("\\s");
        			defineMacros.put(temp[1], notValue);
        		}else{
                    sb.append(orgn);
        		}
        		orgn = br.readLine();
        		sb.append(System.getProperty("line.separator"));
        	}
            orgn = sb.toString();
            //マクロの置換処理
            if(!defineMacros.isEmpty()){
            	Set<String> tempSet = defineMacros.keySet();
            	Iterator<String> it = tempSet.iterator();
            	while(it.hasNext()){
            		String tempString = it.next();
            		// Value-less macros only mark names for #ifndef and are never substituted.
            		// Replacement is per identifier token, in Hashtable iteration order. A string
            		// literal is matched whole and kept as it is.
            		if(!defineMacros.get(tempString).equals(notValue)){
            		    final String value = defineMacros.get(tempString);
            		    orgn = Pattern.compile("\"(?:[^\"\\\\\\r\\n]|\\\\.)*\"|(?<!\\w)" + Pattern.quote(tempString) + "(?!\\w)")
            		            .matcher(orgn).replaceAll(m -> Matcher.quoteReplacement(m.group().startsWith("\"") ? m.group() : value));
            		}
            	}
            }
            
            scan.close();
            br.close();
        } finally {
            if (br != null) br.close();
            if (scan != null) scan.close();
        }
        
        return new StringReader(orgn);
    }
	
	/**
	 * includeされたファイルを読み込みます
	 * @param includeFileName 読み込むファイルの名前
	 * @return 読み込んだファイルの文字列
	 */
	private String readIncludeFile(String includeFileName){
		//文字列を格納するStringBuffer
		StringBuffer sb = new StringBuffer();

        // A missing or unreadable file only prints a stack trace, and the text read so far,
        // possibly empty, is returned.
        try(BufferedReader br = new BufferedReader(new FileReader(includeFileName.replaceAll("\"", "")))) {
        	String originalStatement = br.readLine();  //ファイルから読みこんだ元の文字列
        	while(originalStatement != null){
        		//DEFINEマクロで値を持つものの処理
        		if(originalStatement.matches("#define\\s(.+)\\s(.+)")){
        			String[] temp = originalStatement.split("\\s");
        			defineMacros.put(temp[1], temp[2]);
        		//DEFINEマクロで値を持たないものの処理
        		} else if ( originalStatement.matches("#define\\s(.+)") ){
        			String[] temp = originalStatement.split("\\s");
        			defineMacros.put(temp[1], notValue);
        		//IFNDEFの処理。マクロが未定義なら中に含まれる式を実行
        		} else if(originalStatement.matches("#ifndef\\s(.+)")) {
        			String[] temp = originalStatement.split("\\s");
        			// ifndefStatement consumes the lines up to #endif only when the name is not
        			// yet defined; otherwise those lines are skipped.
        			if(!defineMacros.containsKey(temp[1])) {
        			    this.ifndefStatement(sb, br);
        			} else {
        			    String skipped = br.readLine();
        			    while(skipped != null && !skipped.matches("#endif")) {
        			        skipped = br.readLine();
        			    }
        			}
        		//その他文字列の処理
        		} else {
                    sb.append(originalStatement);
        		}
        		//次の行を読み込む
        		originalStatement = br.readLine();
        		sb.append(System.getProperty("line.separator"));
        	}
   
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return sb.toString();
	}
	
	/**
	 * IFNDEFの中の式にDEFINEなどがある場合はこのメソッドにすべて処理される。<br>
     * #endifが現れるまで行を読み込んで処理する
	 * @param sb オペランドの文字列を追加していく
	 * @param br 次の行を読み込むためのリーダ
	 */
	private void ifndefStatement(StringBuffer sb, BufferedReader br){
		// Stops at a line that is exactly "#endif", which is consumed without being appended, or
		// at end of input. A nested #ifndef is copied as text.
		try {
		    String originalStatement = br.readLine();
		    while(originalStatement != null){
		    	if(originalStatement.matches("#define\\s(.+)\\s(.+)")){
			    	String[] temp = originalStatement.split("\\s");
				    defineMacros.put(temp[1], temp[2]);
		    	}else if(originalStatement.matches("#define\\s(.+)")){
					String[] temp = originalStatement.split("\\s");
					defineMacros.put(temp[1], notValue);
			    }else if(originalStatement.matches("#endif")){
                	return;
			    }else{
                    sb.append(originalStatement);
			    }
			    originalStatement = br.readLine();
			    sb.append(System.getProperty("line.separator"));
		    }
	    } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
	}
}
